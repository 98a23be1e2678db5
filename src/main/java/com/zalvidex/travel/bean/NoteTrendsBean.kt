package com.zalvidex.travel.bean

/**
 * 好友动态; fromType 1赞了笔记 2评论了笔记 3回复了评论 4赞了评论;
 * fromTrendType 1视频笔记; fromTrendSts/formCommentSts/thisUfDelSts 为 "1" 时已删除; isRead "0" 未读
 */
data class NoteTrendsBean(
    val addUserName: String? = null,
    val addUserHeadImg: String? = null,
    val addTimeStr: String? = null,
    val fromType: String? = null,
    val content: String? = null,
    val contentId: Int? = null,
    val fromTrendId: String? = null,
    val fromTrendImg: String? = null,
    val fromTrendSts: String? = null,
    val fromTrendType: String? = null,
    val formCommentSts: String? = null,
    val thisUfDelSts: String? = null,
    var myIslikeSts: String? = null,
    var isRead: String? = null
)
