package com.zalvidex.travel.request

/**
 * All three fields are non-null Strings with no defaults supplied.
 */
class ResetPasswordRequest(
    // !必须
    // 手机号
    val mobile: String,

    // !必须
    // 验证码
    val validCode: String,

    // !必须
    // 新密码
    val password: String
)
