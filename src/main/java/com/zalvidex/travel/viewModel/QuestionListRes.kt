/*
 * Suspending fetch of the question list for one homestay, keyed by the single id argument.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.QuestionListBean
import com.zalvidex.travel.request.HomestayIdRequest

suspend fun getQuestionListRes(id:Int) : CommonDataResponse<QuestionListBean>?{
    // The id is sent as companyId, and the result is null when the API object is null.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.getQuestionList(HomestayIdRequest(companyId = id))
}
