package com.zalvidex.travel.request

/**
 *    desc   : id 请求参数
 */
class IdRequest(
    val id: Int
)
