/*
 * Creates a ticket order via HomeApi; the room-order call sends the same OrderCreateRequest type.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.OrderCreateRequest

//创建门票订单
suspend fun createOrderRes(request: OrderCreateRequest):
        CommonDataResponse<String>? {
    // Null when no API instance is created.
    return Cloud.getInstance()
        .createRetrofitApi(HomeApi::class.java)
        ?.createTicketOrder(request)
}
