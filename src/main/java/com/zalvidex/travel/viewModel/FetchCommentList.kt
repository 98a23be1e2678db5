/*
 * Fetches one page of comments for a note by wrapping the arguments in a CommentListRequest and
 * sending it through NoteApi.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.bean.CommentList
import com.zalvidex.travel.request.CommentListRequest

/**
 * 笔记评论列表
 */
suspend fun getCommentListRes(
    noteId: Int,
    queryCommentId: Int?,
    pageNo: Int,
    pageSize: Int
): CommonDataResponse<CommentList>? {

    // With no service, the function returns null rather than a response.
    val noteApi = Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?: return null
    val request = CommentListRequest(
        noteId, queryCommentId,
        pageNo, pageSize
    )

    return noteApi.getCommentList(request)
}
