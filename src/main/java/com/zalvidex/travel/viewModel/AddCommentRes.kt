/*
 * Wraps the comment text, target id and optional parentId in a CommentRequest and sends it through
 * NoteApi. The result is null if the API client is null.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.CommentRequest

/**
 * desc:添加评论
 */
internal suspend fun addCommentRes(
    comment: String,
    id: Int, parentId: Int?
): CommonDataResponse<Any?>? {
    return Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?.addComment(CommentRequest(comment, id, parentId))
}
