package com.zalvidex.travel.request

/**
 *    desc   : 评论请求
 */
class CommentRequest(val commentContent: String, var trendsId: Int?, var parentId: Int?, var fromType: String = "2")
