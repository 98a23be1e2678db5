/*
 * Suspending fetch of banner activity info, keyed by an IdWithLocationRequest and returned as a
 * nullable BannerActivityBean response.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.BannerActivityBean
import com.zalvidex.travel.request.IdWithLocationRequest

suspend fun getBannerActivityInfoRes(request: IdWithLocationRequest): CommonDataResponse<BannerActivityBean>? {
    // Returns null without sending a request if no HomeApi instance is created.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.getBannerActivityInfo(request)
}
