/*
 * Suspending fetch of one business's detail, forwarding the caller's BusinessDetailRequest
 * unchanged to getBusinessDetail.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.BusinessDetail
import com.zalvidex.travel.request.BusinessDetailRequest

suspend fun getBusinessDetailRes(request: BusinessDetailRequest): CommonDataResponse<BusinessDetail>? {
    // A null service from createRetrofitApi makes this return null.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.getBusinessDetail(request)
}
