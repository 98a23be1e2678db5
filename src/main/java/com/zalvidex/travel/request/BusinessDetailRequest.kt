package com.zalvidex.travel.request

/**
 *    desc   : 商户详情
 */
class BusinessDetailRequest(
    val businessType: Int,
    val id: Int,
    val startDate: String? = null,
    val endDate: String? = null
)
