/*
 * Requires orderNum and payType; sourceType defaults to 3 unless another value is passed.
 */
package com.zalvidex.travel.request

class PayRequest(
    // 订单号
    val orderNum: String,

    // 支付方式[1:微信，2:支付宝，3：弃单不支付]
    val payType: Int,

    // 来源方式[1:H5支付，2:微信公众号,3：微信小程序]
    val sourceType: Int = 3,
)
