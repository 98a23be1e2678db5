package com.zalvidex.travel.bean

/**
 * 当前订单可用或不可用的卡券列表
 * @property canUseList 可用卡券列表
 * @property cannotUseList 不可用卡券列表
 * */
data class OrderUseCouponBean(
    //可用的卡券列表
    val canUseList: List<CouponInfo>?,
    //不可用的卡券列表
    val cannotUseList: List<CouponInfo>?
)
