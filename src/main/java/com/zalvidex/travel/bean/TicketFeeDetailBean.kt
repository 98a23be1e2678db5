/*
 * Holds nullable fee and coupon fields for a ticket order, plus a room type fee list that is set
 * locally and starts as null.
 */
package com.zalvidex.travel.bean

data class TicketFeeDetailBean(
    var payAmount: Float?,
    var originalAmount: Float?,
    var ticketName: String?,
    var ticketNum: Int?,
    var onePrice: Float?,
    var couponNameStr: String?,
    var couponAmount: String?,
    var couponCode: String?,
    var couponReceiveCode: String?,

    // ---------------非服务端字段---------------
    var roomTypeFee: List<PriceByDate>? = null
)
