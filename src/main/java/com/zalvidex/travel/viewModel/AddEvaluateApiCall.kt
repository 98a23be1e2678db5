/*
 * Submits a new evaluation through the HomeApi Retrofit service and returns the server's response.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.InsertEvaluateRequest

//提交评论
suspend fun addEvaluateRes(request: InsertEvaluateRequest):
        CommonDataResponse<Any>? {
    // Null when no API instance is created.
    return Cloud.getInstance()
        .createRetrofitApi(HomeApi::class.java)
        ?.addEvaluate(request)
}
