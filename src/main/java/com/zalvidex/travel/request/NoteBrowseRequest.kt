/*
 * Data class that holds a tlogID with start and end timestamps, so instances compare by value.
 */
package com.zalvidex.travel.request

data class NoteBrowseRequest(
    val tlogID: Int,
    val timestamp: Long,
    val endTimestamp: Long
)
