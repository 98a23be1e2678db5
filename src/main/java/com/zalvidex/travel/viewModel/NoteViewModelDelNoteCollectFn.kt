/*
 * Removes the collect mark from a note within the view model's scope, and posts the row position
 * with status "0" when the server reports success.
 */
package com.zalvidex.travel.viewModel

import androidx.lifecycle.viewModelScope
import com.zalvidex.http.Cloud
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.bean.StatusWithPosition
import com.zalvidex.travel.request.RecordIdRequest
import com.zalvidex.travel.utils.CommonUtils
import kotlinx.coroutines.launch

fun delNoteCollect(id:Int, noteViewModel: NoteViewModel, position:Int) = with(noteViewModel) {
    viewModelScope.launch {
        val res = CommonUtils.apiCall {
            // If the API proxy cannot be created, the block yields null, so nothing is posted.
            val api = Cloud.getInstance().createRetrofitApi(NoteApi::class.java) ?: return@apiCall null
            api.delNoteCollect(RecordIdRequest(id))
        }

        if (res?.isSuccess == true) {
            noteCollectResult.postValue(StatusWithPosition(position,"0"))
        }
    }
}
