package com.zalvidex.travel.request

/**
 *    desc   : 活动列表请求参数
 */
class ActivityListRequest(
    val activityType: Int,
    val page: Int,
    val keyword: String = "", // 关键字
    val pageSize: Int = 10,
)
