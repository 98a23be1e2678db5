/*
 * Passes the given HomestayIdRequest straight to HomeApi.getEvaluateInfo and returns its response,
 * or null when Cloud cannot create the HomeApi.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.EvaluateInfo
import com.zalvidex.travel.request.HomestayIdRequest

/**
 * 获取某条评价的详情
 */
suspend fun HomeViewModel.getEvaluateInfoRes(request: HomestayIdRequest): CommonDataResponse<EvaluateInfo>? {
    val api = Cloud.instance.createRetrofitApi(HomeApi::class.java) ?: return null
    return api.getEvaluateInfo(request)
}
