/*
 * Builds the NoteApi client from the shared Cloud instance and sends a CommentLikeRequest for the
 * comment id, returning null when no client is created.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.CommentLikeRequest

/**
 * desc:添加评论点赞
 */
internal suspend fun addCommentLikeRes(id: Int): CommonDataResponse<Any?>? {
    return Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?.addCommentLike(CommentLikeRequest(id))
}
