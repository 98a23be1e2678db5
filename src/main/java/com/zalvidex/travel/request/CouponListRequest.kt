package com.zalvidex.travel.request

/**
 *    desc   : 商家优惠券列表请求
 */
open class CouponListRequest(
    var queryType: Int? = null, //1.可用优惠券2.不可用（过期） 不传全部
    var companyNames: String? = null,
    var page: Int = 1,
    var pageSize: Int = 10,
    var couponPlat: Int? = null,  //优惠券来源，不传就是全部，1：百姓优惠券，2：商户优惠券，3：系统优惠券 4:专享优惠券
    var activityAdId:String? = null//轮播图id

)
