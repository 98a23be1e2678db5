package com.zalvidex.travel.request

/**
 * code and userAlias are nullable; userFromPt defaults to 2 and userAlias to null unless given.
 */
class WxLoginRequest(val code:String?,
                     val userFromPt:Int = 2,
                     val userAlias:String? = null
)
