/*
 * Wraps a list of questions that can be null, so callers must handle both null and empty.
 */
package com.zalvidex.travel.bean

data class QuestionListBean(
    val list: List<BusinessHomestayQuestion>?,
)
