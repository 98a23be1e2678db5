package com.zalvidex.travel.request

/**
 *    desc   : 验证码请求参数
 */
class CodeRequest(
    val mobile: String,
    val sendType: Int
)
