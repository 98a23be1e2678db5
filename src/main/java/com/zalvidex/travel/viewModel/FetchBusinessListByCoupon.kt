/*
 * Suspending coupon-based business fetch that shares its request and result types with
 * getBusinessListFnRes but calls getBusinessListByCoupon.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.BusinessListBean
import com.zalvidex.travel.request.BusinessListRequest

suspend fun getBusinessListByCouponRes(request: BusinessListRequest): CommonDataResponse<BusinessListBean>?{
    // Returns null when no HomeApi service is created.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.getBusinessListByCoupon(request)
}
