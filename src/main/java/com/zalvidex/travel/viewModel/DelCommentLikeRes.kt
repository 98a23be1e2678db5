/*
 * Removes a like from a comment by sending a CommentLikeRequest for the id to NoteApi's delete
 * endpoint, yielding null without an API client.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.CommentLikeRequest

/**
 * desc:删除评论点赞
 */
internal suspend fun delCommentLikeRes(id: Int): CommonDataResponse<Any?>? {
    return Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?.delCommentLike(CommentLikeRequest(id))
}
