package com.zalvidex.travel.request

/**
 *    desc   : 评论列表请求
 */
class CommentListRequest(
    val id: Int,//游记id
    val queryCommentId: Int?,//评论Id
    val page: Int,
    val pageSize: Int
)
