/*
 * Data class that pairs an orderNum with a reason; orderSts defaults to the string "6" unless one
 * is passed.
 */
package com.zalvidex.travel.request

data class OrderCancelRequest(
    val orderNum: String,
    val reason: String,
    val orderSts: String = "6"
)
