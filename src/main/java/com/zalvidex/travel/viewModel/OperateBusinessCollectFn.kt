/*
 * Sends either a delete or an add collect request, chosen by isCancel, then posts the response's
 * code and message to homeViewModel.businessCollectResult and returns nothing.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.BusinessCollectRequest
import com.zalvidex.travel.utils.CommonUtils

/**
 *@description: 收藏取消收藏
 */
suspend fun loadOperateBusinessCollect(
    isCancel: Boolean,
    homeViewModel: HomeViewModel,
    request: BusinessCollectRequest
) {
    val result: CommonDataResponse<*>?
    if (isCancel) {
        // If createRetrofitApi returns null, the ?. chain makes this lambda yield null, so result
        // can be null.
        result = CommonUtils.apiCall {
            Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.delBusinessCollect(request)
        }
        // A null result still posts an object, with a null code and an empty message; false marks
        // the cancel branch.
        homeViewModel.businessCollectResult.postValue(
            CommonDataResponse(
                result?.code,
                result?.msg ?: "",
                false
            )
        )
    } else {
        result = CommonUtils.apiCall {
            Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.addBusinessCollect(request)
        }
        // Built the same way as the cancel branch but flagged true.
        homeViewModel.businessCollectResult.postValue(
            CommonDataResponse(
                result?.code,
                result?.msg ?: "",
                true
            )
        )
    }
}
