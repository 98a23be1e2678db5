package com.zalvidex.travel.bean

/**
 * 订单状态
 * @property statusStr 订单状态描述文本
 * @property statusColor 状态描述文本的字体颜色
 * @property operateButtonText 操作按钮文本
 * */
data class OrderStatusBean(
    //订单状态描述文本
    var statusStr: String?,
    //状态文本颜色
    var statusColor: Int,
    //操作按钮文本
    var operateButtonText: String?,
    //是否显示红点
    val showDot: Boolean = false,
    //状态对应的icon
    val statusIcon: String? = null,
    //状态描述
    val statusDesc: String? = null
)
