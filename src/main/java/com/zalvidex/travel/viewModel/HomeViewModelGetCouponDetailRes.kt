/*
 * Requests one coupon's detail through HomeApi.getCouponDetail, keyed by code and by the user's
 * receiveCode, which may be null.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.request.CouponCodeRequest

/**
 * 获取优惠券详情
 * @param receiveCode 用户领取的优惠券编码
 * @param code 优惠券编码
 */
suspend fun HomeViewModel.getCouponDetailRes(
    receiveCode: String?,
    code: String,
): CommonDataResponse<CouponInfo>? {
    // Returns null when the HomeApi cannot be created.
    val api = Cloud.instance.createRetrofitApi(HomeApi::class.java) ?: return null
    // CouponCodeRequest takes code first and receiveCode second, the reverse of this function's
    // parameter order.
    val request = CouponCodeRequest(code, receiveCode)
    return api.getCouponDetail(request)
}
