/*
 * Suspending fetch of one business detail, passing the caller's request to HomeApi unchanged.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.BusinessDetail
import com.zalvidex.travel.request.BusinessDetailRequest

/**
 * desc   : 民宿详情数据获取
 */
suspend fun getHomestayDetailRes(request: BusinessDetailRequest): CommonDataResponse<BusinessDetail>? {
    // The safe call makes the result null whenever createRetrofitApi gives null.
    return  Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.getHomestayDetail(request)
}
