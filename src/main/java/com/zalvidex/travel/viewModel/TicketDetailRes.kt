/*
 * Fetches ticket details for an id request and returns the raw response, or null when HomeApi is
 * unavailable.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.TicketDetailBean
import com.zalvidex.travel.request.IdRequest

suspend fun getTicketDetailRes(request:IdRequest): CommonDataResponse<TicketDetailBean>? {
    val ticketDetail = Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
        ?: return null
    // No error handling, so a failed call throws to the caller.
    return ticketDetail.getTicketDetail(request)
}
