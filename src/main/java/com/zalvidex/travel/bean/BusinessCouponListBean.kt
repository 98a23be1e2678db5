/*
 * Groups nullable platform and private CouponInfo lists with an isUpdate flag that callers may
 * omit.
 */
package com.zalvidex.travel.bean

data class BusinessCouponListBean(
    var isUpdate : Boolean = false,
    val platCouponList: List<CouponInfo>?,
    val privateCouponList: List<CouponInfo>?
)
