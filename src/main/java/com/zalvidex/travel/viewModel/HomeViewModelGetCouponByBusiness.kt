/*
 * Fetches a business's coupons through HomeApi.getCouponByHomestayId inside CommonUtils.apiCall,
 * then posts the result to businessCouponResult.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.utils.CommonUtils

/**
 * 通过商家id，获取该商家可领取的优惠券
 */
suspend fun loadCouponByBusiness(isUpdate: Boolean, homeViewModel: HomeViewModel, request: IdRequest) = with(homeViewModel) {
    val result = CommonUtils.apiCall {
        // return@apiCall leaves only the lambda, not loadCouponByBusiness, so the post below still
        // runs.
        val api = Cloud.instance.createRetrofitApi(HomeApi::class.java) ?: return@apiCall null
        api.getCouponByHomestayId(request)
    }
    if (isUpdate)
        // The update flag is set only when both result and its data are non-null.
        result?.data?.isUpdate = true
    businessCouponResult.postValue(result)
}
