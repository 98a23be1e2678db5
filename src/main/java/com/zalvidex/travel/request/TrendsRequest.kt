package com.zalvidex.travel.request

/**
 * 功能描述：发现列表请求参数
 **/
data class TrendsRequest(
    val queryParam:Int,
    val page:Int,
    val pageSize:Int = 10,
)
