package com.zalvidex.travel.request

/**
 *   desc   : 商家优惠券详情 Req
 */
class CouponCodeRequest(
    val couponCode: String,
    var receiveCode: String? = null
)
