/*
 * Holds the order number, house count, credit sum and reason text, all read-only.
 */
package com.zalvidex.travel.request

class TicketRefundRequest(
    val orderNum:String,
    val houseCount:Int,
    val orderSumCredit:Float,
    val reason: String
)
