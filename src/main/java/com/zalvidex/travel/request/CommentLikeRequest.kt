package com.zalvidex.travel.request

/**
 *    desc   : 评论点赞
 */
class CommentLikeRequest(
    val followId: Int?,
)
