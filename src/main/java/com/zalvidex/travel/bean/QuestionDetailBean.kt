/*
 * Holds one question's id, its content and its answers; answers can be null rather than empty.
 */
package com.zalvidex.travel.bean

data class QuestionDetailBean(
    val answers: List<BusinessHomestayQuestion>?,
    val content: String,
    val id: Int,
)
