/*
 * Holds mutable prices that default to 0f, plus a required homestayId, a nullable businessType and
 * a required prodId.
 */
package com.zalvidex.travel.request

class OrderCouponRequest(
    // 房型价格
    var onePrice: Float = 0f,

    // 订单总价
    var orderAmount: Float = 0f,

    // 酒店ID
    var homestayId: Int,

    // 订单类型[1：国内酒店；2：国际酒店；3：门票；4：景点接送；5：包车接送；6：门票线下；7：付费攻略；0：其他]
    var businessType: Int?,

    // 产品ID
    var prodId: Int
)
