/*
 * Deletes a comment by sending its id in an IdRequest through NoteApi. The response is null when
 * the API client is null.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.IdRequest

/**
 * desc:删除评论
 */
internal suspend fun delCommentRes(id: Int): CommonDataResponse<Any?>? {
    return Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?.delComment(IdRequest(id))
}
