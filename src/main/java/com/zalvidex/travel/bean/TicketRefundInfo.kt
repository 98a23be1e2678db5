/*
 * Holds a refundable count and a price, as a plain class without data class equality.
 */
package com.zalvidex.travel.bean

class TicketRefundInfo(
    val canRefundNum: Int,
    val price: Float
)
