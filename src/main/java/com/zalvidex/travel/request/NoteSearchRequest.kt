/*
 * Holds page, pageSize and a nullable publishTitle, and none of these fields has a default.
 */
package com.zalvidex.travel.request

class NoteSearchRequest(
    // 页码
    val page: Int,

    // 每页条数
    val pageSize: Int,

    // 【动态:文字内容|用户:昵称】
    val publishTitle: String?

)
