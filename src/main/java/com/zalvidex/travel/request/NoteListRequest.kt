package com.zalvidex.travel.request

/**
 * Every query filter is nullable; only page and pageSize must be given.
 */
class NoteListRequest(

    // 页码
    val page: Int,

    // 每页条数
    val pageSize: Int,

    // 用户Id
    val userId: String?,

    // 【动态:文字内容|用户:昵称】
    val queryTitle: String?,

    // 数字,数字 【0:动态,1:行程,2:vlog,3:路书,4:用户】(默认所有)
    // 标签类型
    val queryLabelType: String?,

    // 目的地
    val landmark: String?

)
