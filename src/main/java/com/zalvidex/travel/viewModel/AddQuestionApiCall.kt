/*
 * Submits a question through HomeApi using QuestionRequest, the same type the answer call sends.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.QuestionRequest

//提交问题
suspend fun addQuestionRes(request: QuestionRequest):
        CommonDataResponse<Any>? {
    // Null when no API instance is created.
    return Cloud.getInstance()
        .createRetrofitApi(HomeApi::class.java)
        ?.addQuestion(request)
}
