/*
 * Sends a homestay quick-coupon request and returns the raw response, or null when no HomeApi can
 * be created.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.HomestayIdRequest

suspend fun quickReceiveCouponRes(
    request: HomestayIdRequest
): CommonDataResponse<Any>?{
    val homeApi = Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
        ?: return null
    // No try here, so any exception from the call reaches the caller.
    val response = homeApi.quickReceiveCoupon(request)
    return response
}
