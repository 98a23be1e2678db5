/*
 * Submits an answer request through the HomeApi Retrofit service and returns the server's
 * response.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.QuestionRequest

//提交答案
suspend fun addAnswerRes(request: QuestionRequest):
        CommonDataResponse<Any>? {
    // Null when no API instance is created.
    return Cloud.getInstance()
        .createRetrofitApi(HomeApi::class.java)
        ?.addAnswer(request)
}
