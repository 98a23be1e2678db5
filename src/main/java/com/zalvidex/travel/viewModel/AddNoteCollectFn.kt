/*
 * Requests a collect for the note id. Only on success does it post the position with status "1" to
 * noteCollectResult. Failures and null responses post nothing.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.travel.bean.StatusWithPosition
import com.zalvidex.travel.utils.CommonUtils

suspend fun addNoteCollect(id: Int, noteViewModel: NoteViewModel, position: Int) = with(noteViewModel) {
    CommonUtils.apiCall { addNoteCollectRes(id) }?.apply {
        if (isSuccess) {
            noteCollectResult.postValue(StatusWithPosition(position, "1"))
        }
    }
}
