/*
 * Marks a note not-liked through fetchNotLikeNote wrapped in CommonUtils.apiCall, then posts a
 * StatusWithPosition for the list position to noteNotLikeResult.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.travel.bean.StatusWithPosition
import com.zalvidex.travel.utils.CommonUtils

/**
 * 标记不喜欢笔记，成功后发布该位置的状态
 */
suspend fun notLikeNote(id: Int, noteViewModel: NoteViewModel, position: Int) = with(noteViewModel) {

    CommonUtils.apiCall {
        fetchNotLikeNote(id)
    }?.takeIf { it.isSuccess() }?.let {
        noteNotLikeResult.postValue(StatusWithPosition(position, "0"))
    }
}
