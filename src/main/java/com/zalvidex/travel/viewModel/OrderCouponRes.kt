/*
 * Suspending fetch of the coupons for an order, passing the caller's OrderCouponRequest through to
 * HomeApi as is.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.OrderUseCouponBean
import com.zalvidex.travel.request.OrderCouponRequest

suspend fun getOrderCouponRes( request: OrderCouponRequest) : CommonDataResponse<OrderUseCouponBean>?{
    // Null comes back when the API object cannot be created.
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.getOrderCoupon(request)
}
