/*
 * Removes a like from a comment within the view model's scope. On success it reports on one of two
 * result streams; otherwise it shows the response message.
 */
package com.zalvidex.travel.viewModel

import androidx.lifecycle.viewModelScope
import com.zalvidex.travel.bean.OperateTypeInfo
import com.zalvidex.travel.bean.StatusWithPosition
import com.zalvidex.travel.utils.CommonUtils
import kotlinx.coroutines.launch

fun delCommentLike(position:Int?, noteViewModel: NoteViewModel, id:Int) = with(noteViewModel) {
    viewModelScope.launch {
        val res = CommonUtils.apiCall { delCommentLikeRes(id) }
        if (res?.isSuccess == true) {
            // A position points to one list row; without a position, only the operation type is
            // posted.
            if(position!=null){
                trendZanResult.postValue(StatusWithPosition(position,"0"))
            }else{
                operateTypeResult.postValue(OperateTypeInfo.COMMENT_DEL_ZAN)
            }

        }else{
            CommonUtils.showToast(res?.msg)
        }
    }
}
