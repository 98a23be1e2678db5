/*
 * Deletes a note within the view model's scope. On success it posts the note's list position with
 * status "0"; if the server rejects the request, it shows the server's message.
 */
package com.zalvidex.travel.viewModel

import androidx.lifecycle.viewModelScope
import com.zalvidex.http.Cloud
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.bean.StatusWithPosition
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.utils.CommonUtils
import kotlinx.coroutines.launch

fun delNote(id:Int, noteViewModel: NoteViewModel, position:Int) = with(noteViewModel) {
    viewModelScope.launch {
        val res = CommonUtils.apiCall {
            val api = Cloud.getInstance().createRetrofitApi(NoteApi::class.java) ?: return@apiCall null
            api.delNote(IdRequest(id))
        }

        // A null result, such as when the API proxy cannot be created, ends the call silently.
        if (res != null) {
            if (res.isSuccess) {
                delNoteResult.postValue(StatusWithPosition(position,"0"))
            }else{
                CommonUtils.showToast(res.msg)
            }
        }
    }
}
