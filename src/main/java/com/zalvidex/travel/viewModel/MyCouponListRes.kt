/*
 * Suspending, paged fetch of the user's coupons, packing the three arguments into a
 * CouponListRequest for HomeApi.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.CouponListRequest

suspend fun getMyCouponListRes(queryType:Int,companyNames :String?, page:Int) : CommonDataResponse<PageInfo<CouponInfo>>?{
    // companyNames may be null, and couponPlat is not set here, so the request keeps that field's
    // default value.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.getMyCouponList(
        CouponListRequest(queryType=queryType,companyNames=companyNames,page=page)
    )
}
