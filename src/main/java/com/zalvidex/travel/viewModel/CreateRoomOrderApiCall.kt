/*
 * Creates a room order via HomeApi, returning CreateRoomOrder data rather than the ticket call's
 * String.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.CreateRoomOrder
import com.zalvidex.travel.request.OrderCreateRequest

//创建客房订单
suspend fun createRoomOrderRes(request: OrderCreateRequest):
        CommonDataResponse<CreateRoomOrder>? {
    // Null when no API instance is created.
    return Cloud.getInstance()
        .createRetrofitApi(HomeApi::class.java)
        ?.createRoomOrder(request)
}
