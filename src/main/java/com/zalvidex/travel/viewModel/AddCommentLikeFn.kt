/*
 * Calls addCommentLikeRes through CommonUtils.apiCall and reports the result on NoteViewModel.
 * Success posts to a LiveData, while a failed or null response shows a toast.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.travel.bean.OperateTypeInfo
import com.zalvidex.travel.bean.StatusWithPosition
import com.zalvidex.travel.utils.CommonUtils

suspend fun addCommentLike(position: Int?, noteViewModel: NoteViewModel, id: Int) = with(noteViewModel) {
    CommonUtils.apiCall { addCommentLikeRes(id) }.apply {
        if (this?.isSuccess == true) {
            // Without a list position, the generic COMMENT_ZAN operation is posted instead of a
            // row status.
            if (position != null) {
                trendZanResult.postValue(StatusWithPosition(position, "1"))
            } else {
                operateTypeResult.postValue(OperateTypeInfo.COMMENT_ZAN)
            }
        } else {
            CommonUtils.showToast(this?.msg)
        }
    }
}
