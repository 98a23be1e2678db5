/*
 * Suspending fetch of a business by raw Int id, which is wrapped in an IdRequest here so callers
 * need not build one.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.request.IdRequest

suspend fun getBusinessInfoRes(id: Int): CommonDataResponse<Business>? {
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.getBusinessInfo(IdRequest(id))
}
