/*
 * Sends a not-like mark for note id through NoteApi and returns null when no service exists, in
 * which case notLikeNote posts no status.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.TrendIdRequest

/**
 * 不喜欢笔记请求回报
 */
suspend fun fetchNotLikeNote(
    id: Int
): CommonDataResponse<Any?>? {

    val noteApi = Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?: return null
    val request = TrendIdRequest(id)

    return noteApi.notLikeNote(request)
}
