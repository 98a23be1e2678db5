/*
 * Requests a like for the note id. Success posts the position with status "1" to noteLikeResult,
 * failure shows the server message, and a null response does nothing.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.travel.bean.StatusWithPosition
import com.zalvidex.travel.utils.CommonUtils

suspend fun addNoteLike(id: Int, noteViewModel: NoteViewModel, position: Int) = with(noteViewModel) {
    CommonUtils.apiCall { addNoteLikeRes(id) }?.apply {
        if (isSuccess) {
            noteLikeResult.postValue(StatusWithPosition(position, "1"))
        } else {
            CommonUtils.showToast(msg)
        }
    }
}
