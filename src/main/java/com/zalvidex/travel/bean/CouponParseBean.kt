/*
 * Holds a coupon's name, discount as a number and as text, and two optional codes.
 */
package com.zalvidex.travel.bean

data class CouponParseBean(
    var couponName: String,
    var minusAmount: Float,
    val minusStr: String,
    val couponCode: String?,
    val couponReceiveCode: String?
)
