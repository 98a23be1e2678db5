/*
 * Fetches a page of trend entries by forwarding the given TrendsRequest to NoteApi.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.bean.NoteTrendsBean
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.TrendsRequest

/**
 * 动态列表
 */
suspend fun getTrendsListRes(request: TrendsRequest): CommonDataResponse<PageInfo<NoteTrendsBean>?>? {
    // Both the response and its PageInfo can be null, so callers check two levels.
    val noteApi =
        Cloud.getInstance().createRetrofitApi(NoteApi::class.java) ?: return null

    return noteApi.getTrendsList(request)
}
