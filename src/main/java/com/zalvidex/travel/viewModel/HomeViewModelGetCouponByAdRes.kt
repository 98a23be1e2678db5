/*
 * Requests one page of the coupons that can be received for an ad, using
 * HomeApi.getReceiveCouponList.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.CouponListRequest

/**
 * 获取广告对应的可领优惠券列表
 */
suspend fun HomeViewModel.getCouponByAdRes(page: Int, adId: String?): CommonDataResponse<PageInfo<CouponInfo>>? {
    // Returns null when Cloud cannot create the HomeApi.
    val api = Cloud.instance.createRetrofitApi(HomeApi::class.java) ?: return null
    // A null adId is passed on as activityAdId unchanged, and no page size is set here.
    val request = CouponListRequest(activityAdId = adId, page = page)
    return api.getReceiveCouponList(request)
}
