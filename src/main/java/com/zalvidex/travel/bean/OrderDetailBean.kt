/*
 * Holds one order's details as a single record: times as strings, amounts as nullable Float,
 * nested activity, room type, homestay and ticket beans, plus mutable lists of occupants and
 * ticket codes.
 */
package com.zalvidex.travel.bean

/**
 * Only evaluate, orderSts and orderStsStr are var and can change after construction; the generated
 * equals, hashCode and copy include them, so changing them changes equality, and copy shares the
 * same list instances.
 */
data class OrderDetailBean(
    val addTime: String,
    val applyRefundTime: String?,
    val activityInfo: ActivityDetailBean?,
    val id: Int,
    val orderType: Int,
    val houseCount:Int,
    val breakfast: String?,
    val couponAmount: Float?,
    val couponName: String?,
    val checkInTime: String?,
    val checkOutTime: String?,
    val content: String?,
    val endTime: String?,
    var evaluate: String?,
    val description: String?,
    val detailList:MutableList<OccupantInfo>?,
    val homeType: BusinessRoomType?,
    val homestay: BusinessHomestay?,
    val homestayId: String?,
    val homestayName: String?,
    val orderNum: String?,
    val orderMoney: Float?,
    var orderSts: String,
    var orderStsStr:String?,
    val roomTypeName: String?,
    val platTime: String?,
    val refundTime: String?,

    val orderSumCredit: Float?,
    val paySts: String?,
    val payTime: String?,
    val payType: Int?,

    val standardCheckinTime: String?,
    val standardOutTime: String?,
    val ticket: Ticket?,
    val ticketCode: MutableList<TicketCode>?,
    val remark: String?
)
