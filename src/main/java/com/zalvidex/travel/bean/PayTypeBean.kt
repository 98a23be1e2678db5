package com.zalvidex.travel.bean

/**
 * 支付方式; type 2支付宝 3微信
 */
data class PayTypeBean(
    val typeIcon: Int,
    val typeName: String,
    val type: Int
)
