package com.zalvidex.travel.request

/**
 *    desc   : 密码登陆请求
 */
class LoginRequest(
    val mobile: String?,
    val password: String?,
    val userAlias: String?
)
