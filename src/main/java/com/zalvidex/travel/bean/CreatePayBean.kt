package com.zalvidex.travel.bean

/**
 * Description 支付适配
 */
data class CreatePayBean(
  val appId: String? = null,
  val nonceStr: String?,
  val orderId: String?,
  val orderToken: String?,
  val packages: String?,
  val partnerId: String?,
  val prepayId: String?,
  val sign: String?,
  val timeStamp: String?
)
