package com.zalvidex.travel.request

/**
 *    desc   : id+type 请求参数
 */
class IdWithTypeRequest(
    val id:Int,
    val type:Int,
)
