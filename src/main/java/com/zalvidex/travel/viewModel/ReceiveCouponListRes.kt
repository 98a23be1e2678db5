/*
 * Suspending, paged fetch of claimable coupons, sent with company names, a page number and
 * couponPlat through HomeApi.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.CouponListRequest

suspend fun getReceiveCouponListRes(companyNames :String?, page:Int, couponPlat:Int) : CommonDataResponse<PageInfo<CouponInfo>>?{
    // Unlike getMyCouponListRes, this sets couponPlat and leaves queryType at its default;
    // companyNames may be null, and the result is null if the API object is.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.getReceiveCouponList(
        CouponListRequest(companyNames = companyNames,page = page, couponPlat = couponPlat)
    )
}
