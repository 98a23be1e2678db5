/*
 * Removes a like from a note within the view model's scope, sending the id as a trend id. On
 * success it posts the row position with status "0"; a failed response shows its message.
 */
package com.zalvidex.travel.viewModel

import androidx.lifecycle.viewModelScope
import com.zalvidex.http.Cloud
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.bean.StatusWithPosition
import com.zalvidex.travel.request.TrendIdRequest
import com.zalvidex.travel.utils.CommonUtils
import kotlinx.coroutines.launch

fun delNoteLike(id:Int, noteViewModel: NoteViewModel, position:Int) = with(noteViewModel) {
    viewModelScope.launch {
        val res = CommonUtils.apiCall {
            val api = Cloud.getInstance().createRetrofitApi(NoteApi::class.java) ?: return@apiCall null
            api.delNoteLike(TrendIdRequest(id))
        }

        // A null result produces neither a post nor a toast.
        if (res != null) {
            if (res.isSuccess) {
                noteLikeResult.postValue(StatusWithPosition(position,"0"))
            }else{
                CommonUtils.showToast(res.msg)
            }
        }
    }
}
