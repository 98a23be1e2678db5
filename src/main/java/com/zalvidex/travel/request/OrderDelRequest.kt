/*
 * Data class that holds an orderNum, with delSts defaulting to the string "1".
 */
package com.zalvidex.travel.request

data class OrderDelRequest(
    val orderNum: String,
    val delSts: String = "1"
)
