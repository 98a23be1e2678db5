/*
 * Holds a shorter set of activity fields as an immutable data class.
 */
package com.zalvidex.travel.bean

/**
 * Only id, name, free and showNumCount are non-null.
 */
data class ActivityListBean(
    val end: String?,
    val enterNum: String?,
    val free: Boolean,
    val id: Int,
    val name: String,
    val numberCount: Int?,
    val pictures: List<String>?,
    val price: Float?,
    val showNumCount: Boolean,
    val start: String?,
    val state: Int?
)
