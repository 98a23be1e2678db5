/*
 * Suspending fetch of one question's detail, built from a homestay id and a question id.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.QuestionDetailBean
import com.zalvidex.travel.request.HomestayIdRequest

/**
 * desc   : 问题详情数据获取
 */
suspend fun getQuestionDetailRes(homestayId:Int, id:Int): CommonDataResponse<QuestionDetailBean>? {
    // homestayId is sent as the request's companyId, the same field getQuestionListRes fills,
    // while id goes into id.
    return  Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.getQuestionDetail(
        HomestayIdRequest(companyId = homestayId, id = id))
}
