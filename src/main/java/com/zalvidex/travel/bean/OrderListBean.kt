package com.zalvidex.travel.bean

/**
 * 订单历史列表返回参数模型
 * */
data class OrderListBean(
    //下单时间
    val addTime: String,
    //申请退款时间
    val applyRefundTime: String?,
    //订单ID
    val id: Int,
    //订单类型
    val orderType: Int,
    //房量数
    val houseCount: Int,
    //早餐
    val breakfast: String?,
    //入住时间
    val checkInTime: String?,
    //离店时间
    val checkOutTime: String?,
    //描述
    val content: String?,
    //备注
    val description: String?,
    //入住人信息
    val detailList: List<OccupantInfo>?,
    //商家房型列表
    val homeType: List<BusinessRoomType>?,
    //营地ID
    val homestayId: Int,
    //营地名称
    val homestayName: String?,
    //订单号
    val orderNum: String?,
    //订单状态code
    val orderSts: String,
    //订单状态描述
    val orderStsStr: String?,
    //订单总价
    val orderSumCredit: Float?,
    //支付状态
    val paySts: String?,
    //房型名称
    val roomTypeName: String?,
    //标准入住时间
    val standardCheckinTime: String?,
    //标准离店时间
    val standardOutTime: String?,
    //关联的卡券列表
    val ticket: List<Ticket>?
)
