/*
 * Data class with required content and an optional fileUrl list that defaults to null.
 */
package com.zalvidex.travel.request

data class SuggestRequest(
    // 反馈内容
    val content: String,

    // 附件URL
    val fileUrl: List<String>?=null
)
