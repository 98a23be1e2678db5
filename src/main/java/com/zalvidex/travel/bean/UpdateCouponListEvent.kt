package com.zalvidex.travel.bean

/**
 * 更新优惠券列表
 */
class UpdateCouponListEvent
