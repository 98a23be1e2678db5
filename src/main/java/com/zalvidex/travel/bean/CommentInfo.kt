package com.zalvidex.travel.bean

/**
 *评论信息
 */
data class CommentInfo(
    val age: Any,
    val authorIsZan: Boolean,
    val bjAuthor: Boolean,
    val commentContent: String,
    val commentTime: String,
    val commentTimeStr: String,
    val files: Any,
    var followZanNum: Int?,
    val headImg: String,
    val id: Int,
    val imgUrls: Any,
    val ipcity: String,
    val myFollow: Boolean,
    var myIsZan: Boolean,
    val page: Int,
    val pageSize: Int,
    val parentId: String,
    val replayFollowLevel: Any,
    val replayUser: Any,
    val sex: String,
    val showAllData: Boolean,
    var sonFollows: List<CommentInfo>?,
    val totalSon: Int,
    val trendsId: String,
    val type: Any,
    val userId: String,
    val userName: String,
    val zanUserId: String,
    val zplNum: Int

)
