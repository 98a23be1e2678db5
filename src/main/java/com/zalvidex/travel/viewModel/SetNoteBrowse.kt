/*
 * Records a note reading by sending the note id, the given start time and the current clock time
 * as the end.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.NoteBrowseRequest
import com.zalvidex.travel.utils.CommonUtils

/**
 * @param noteId 笔记ID
 * @param startTime 开始阅读时间
 * @return Unit
 */
suspend fun NoteViewModel.setNoteBrowse(noteId: Int, startTime: Long) {
    CommonUtils.apiCall {
        // If createRetrofitApi gives null, run is skipped and no request is sent; the result is
        // discarded either way.
        Cloud.getInstance().createRetrofitApi(NoteApi::class.java)?.run {
            setNoteBrowse(
                NoteBrowseRequest(
                    noteId,
                    startTime,
                    System.currentTimeMillis()
                )
            )
        }
    }
}
