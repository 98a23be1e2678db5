/*
 * Builds a PageRequest from page and pageSize, sends it through HomeApi.getCollectList and returns
 * the response unchanged.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.CollectBusinessItem
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.PageRequest

/**
 * 获取我的收藏列表
 */
suspend fun HomeViewModel.getCollectListRes(page: Int, pageSize: Int): CommonDataResponse<PageInfo<CollectBusinessItem>>? {
    // Returns null when Cloud cannot create the HomeApi, so callers must treat null as a failed
    // request.
    val api = Cloud.instance.createRetrofitApi(HomeApi::class.java) ?: return null
    val request = PageRequest(page, pageSize)
    return api.getCollectList(request)
}
