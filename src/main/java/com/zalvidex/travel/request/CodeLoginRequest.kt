package com.zalvidex.travel.request

/**
 *    desc   : 验证码登录请求
 */
class CodeLoginRequest(
    val mobile: String?,
    val validCode: String?,
    val userAlias:String?
)
