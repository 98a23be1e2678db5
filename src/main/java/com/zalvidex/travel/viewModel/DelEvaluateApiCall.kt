/*
 * Deletes an evaluation by id through HomeApi and returns the server's response.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.IdRequest

//删除评论
suspend fun delEvaluateRes(request:IdRequest):
        CommonDataResponse<Any>? {
    // Null when no API instance is created.
    return Cloud.getInstance()
        .createRetrofitApi(HomeApi::class.java)
        ?.delEvaluate(request)
}
