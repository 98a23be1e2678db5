package com.zalvidex.travel.request

/**
 *    desc   : 商家id 请求参数 (价格日历、问答、评价、快捷领券)
 */
class HomestayIdRequest(
    val homestayId: Int? = null,
    val id: Int? = null, //房型id/问题id
    val companyId: Int? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val orderId: Int? = null,
    val startTimeStr: String? = null, //yyyy-MM-dd
    val endTimeStr: String? = null
)
