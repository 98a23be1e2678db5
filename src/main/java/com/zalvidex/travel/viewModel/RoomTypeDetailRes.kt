/*
 * Fetches room type details for the given id request and returns the response unchanged, or null
 * if HomeApi cannot be created.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.RoomTypeDetail
import com.zalvidex.travel.request.IdRequest

/**
 *@description: 房类详情
 */
suspend fun getRoomTypeDetailRes(request: IdRequest): CommonDataResponse<RoomTypeDetail>?{
    val roomTypeDetail = Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
        ?: return null
    // The response is returned as is, and any exception reaches the caller.
    return roomTypeDetail.getRoomTypeDetail(request)
}
