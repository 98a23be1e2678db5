/*
 * Loads one page of evaluations for a homestay through HomeApi.getEvaluateList, and returns null
 * if the API cannot be created.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.EvaluateListBean
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.HomestayIdRequest

/**
 * 获取商家评价列表
 */
suspend fun HomeViewModel.getEvaluateListRes(homestayId: Int, page: Int, orderId: Int?): CommonDataResponse<PageInfo<EvaluateListBean>>? {
    val api = Cloud.instance.createRetrofitApi(HomeApi::class.java) ?: return null
    // Page size is fixed at 20 for every call, and a null orderId is forwarded unchanged.
    val request = HomestayIdRequest(homestayId = homestayId, page = page, pageSize = 20, orderId = orderId)
    return api.getEvaluateList(request)
}
