package com.zalvidex.travel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 优惠券信息; itemType 0 为优惠券, 1 为分组标题(label) 或不可用优惠券
 */
data class CouponInfo(
    var couponCode: String? = null,
    var receiveCode: String? = null,
    var couponName: String? = null,
    //1.满减券 2.折扣券 3.立减券 4.免单券
    var couponType: String? = null,
    //1.平台券 2.商家券
    var couponPlat: Int? = null,
    var couponAmount: String? = null,
    var fullReductionAmount: String? = null,
    //1.无门槛 2.满减
    var useRuleType: String? = null,
    var useRule: String? = null,
    //1.全品类 2.部分
    var scope: Int? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    //0.未领取 1.已领取 2.已使用 3.已过期 4.已抢光
    var receiveStatus: String? = null,
    var label: String? = null,
    override var itemType: Int = 0
) : MultiItemEntity
