/*
 * Reports a coupon click for an ad id through CommonUtils.apiCall and ignores the result.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.utils.CommonUtils

//优惠券点击
suspend fun addCouponClick(adId: String) {
    CommonUtils.apiCall {
        // adId must be integer text, or toInt throws NumberFormatException.
        Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.addCouponClick(IdRequest(adId.toInt()))
    }
}
