package com.zalvidex.travel.bean

/**
 * 微信支付成功; fromPayEntry 为 true 时由 WXPayEntryActivity 发出
 */
class PayEvent(val fromPayEntry: Boolean = false)
