/*
 * Suspending fetch of one activity's detail through HomeApi, passing the caller's IdRequest on
 * unchanged.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.ActivityDetailBean
import com.zalvidex.travel.request.IdRequest

suspend fun getActivityDetailRes(request: IdRequest): CommonDataResponse<ActivityDetailBean>?{
    // The safe call means a null service from createRetrofitApi returns null, and no request is
    // sent.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.getActivityDetail(request)
}
