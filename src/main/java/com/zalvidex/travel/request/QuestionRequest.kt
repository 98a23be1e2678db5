package com.zalvidex.travel.request

/**
 * homestayId must be given; content defaults to an empty string, not null.
 */
class QuestionRequest(

    // !必须
    // 酒店ID
    var homestayId: Int,

    // 问题内容
    var content: String="",

    // 问题ID
    val questionId: Int? = null,

    // 0,非匿名，1匿名
    // 是否匿名
    var niming: Int = 0,

    // 1用户，2商家
    // 类型
    var userType: Int = 1
)
