package com.zalvidex.travel.bean

/**
 * 更新用户信息
 */
class UpdateUserEvent(var headImg: String = "",
                      var nickName: String = "",
                      var smSts: String = "",
                      var hasNewTrend :Boolean? = null,
                      var refreshNote :Boolean = false,
                      var couponNum: Int? = null)
