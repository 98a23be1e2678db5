/*
 * Wraps a bare coupon code in a CouponCodeRequest and returns the receiveCoupon response, or null
 * when HomeApi cannot be created.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.CouponCodeRequest

suspend fun  receiveCouponRes(
    couponCode: String
): CommonDataResponse<String>?{
    val homeApi = Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
        ?: return null
    val request = CouponCodeRequest(couponCode = couponCode)
    // Exceptions from the call are not caught here.
    return homeApi.receiveCoupon(request)
}
