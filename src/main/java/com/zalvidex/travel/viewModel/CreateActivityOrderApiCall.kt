/*
 * Creates an activity order through HomeApi and returns the response, whose data is a String.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.ActivityOrderCreateRequest

//创建活动订单
suspend fun createActivityOrderRes(request: ActivityOrderCreateRequest):
        CommonDataResponse<String>? {
    // Null when no API instance is created.
    return Cloud.getInstance()
        .createRetrofitApi(HomeApi::class.java)
        ?.createActivityOrder(request)
}
