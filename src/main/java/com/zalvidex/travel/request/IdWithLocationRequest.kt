package com.zalvidex.travel.request

import com.zalvidex.travel.App

/**
 *    desc   : id + 当前定位 请求参数, 定位为空时服务端使用默认定位
 */
class IdWithLocationRequest(
    val id: Int,
    val latitude: Double? = App.latitude,
    val longitude: Double? = App.longitude
)
