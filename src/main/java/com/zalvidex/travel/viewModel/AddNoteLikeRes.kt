/*
 * Sends a TrendIdRequest for the note id to NoteApi's like endpoint, returning the server response
 * or null when no API client exists.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.TrendIdRequest

/**
 * desc:添加游记点赞
 */
internal suspend fun addNoteLikeRes(id: Int): CommonDataResponse<Any?>? {
    return Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?.addNoteLike(TrendIdRequest(id))
}
