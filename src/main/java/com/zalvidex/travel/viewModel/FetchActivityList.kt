/*
 * Suspending fetch of a page of activities, with the ActivityListBean items wrapped in PageInfo
 * inside a nullable CommonDataResponse.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.ActivityListBean
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.ActivityListRequest

suspend fun getActivityListRes(request: ActivityListRequest): CommonDataResponse<PageInfo<ActivityListBean>>?{
    // If createRetrofitApi yields null, the whole call returns null, so callers must handle a null
    // result.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.getActivityList(request)
}
