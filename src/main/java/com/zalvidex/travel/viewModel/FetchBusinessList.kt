/*
 * Suspending fetch of business listings for a BusinessListRequest, whose response holds a single
 * BusinessListBean rather than a PageInfo page.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.BusinessListBean
import com.zalvidex.travel.request.BusinessListRequest

suspend fun getBusinessListFnRes(request: BusinessListRequest): CommonDataResponse<BusinessListBean>?{
    // Returns null if createRetrofitApi returns null.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.getBusinessList(request)
}
