/*
 * Suspending fetch of a per-date price list, forwarding the given HomestayIdRequest to HomeApi.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.PriceByDate
import com.zalvidex.travel.request.HomestayIdRequest

suspend fun getPriceByDateRes(request: HomestayIdRequest):  CommonDataResponse<List<PriceByDate>> ? {
    // The safe call makes the result null if createRetrofitApi returns null.
    return  Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.getPriceByDate(request)
}
