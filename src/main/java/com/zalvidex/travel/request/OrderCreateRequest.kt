package com.zalvidex.travel.request

import com.zalvidex.travel.bean.OccupantInfo

/**
 * Only houseCount is a non-null, required value; checkInTime and checkOutTime are plain strings
 * such as 2024-03-12, not date types, so nothing here checks their format or order. detailList may
 * be null.
 */
class OrderCreateRequest(
    // 优惠劵code
    var couponCode: String? = null,

    // 渠道商编号
    var receiveCode: String? = null,

    // 入住时间
    // 例如：2024-03-12
    var checkInTime: String? = null,

    // 微信用户ID
    var wechatUserId: String?,

    // 酒店ID
    var homestayId: Int?,

    // 房间数量
    var houseCount: Int,

    // 房间类型
    var roomType: Int?,

    // 订单总信用分数
    var orderSumCredit: Float?,

    // 入住人列表
    // detailList：[{ idType: 卡类型编号, cusName: 入住人名称,certNumber: 证件号码,phone: 入住人手机号,tTRATE: 房间内置评分,hotelNo: 酒店编号,remark: 备注}]
    var detailList: List<OccupantInfo>?,

    // 备注
    // 例如：请勿打扰
    var remark: String? = null,

    // 离店时间
    // 例如：2024-03-15
    var checkOutTime: String? = null
)
