/*
 * Suspending activity search that sends its ActivityListRequest to the same getActivityList call
 * as getActivityListRes, so the search criteria live only in the request.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.ActivityListBean
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.request.ActivityListRequest

suspend fun getActivityListSearchRes(request: ActivityListRequest): CommonDataResponse<PageInfo<ActivityListBean>>?{
    // Returns null when createRetrofitApi yields no service.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.getActivityList(request)
}
