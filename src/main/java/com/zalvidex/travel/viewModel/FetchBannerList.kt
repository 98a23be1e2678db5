/*
 * Suspending fetch of the home banner list that takes no arguments and sends a new ObjectRequest
 * built with no arguments.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.HomeBannerBean
import com.zalvidex.travel.request.ObjectRequest

suspend fun getBannerListRes(): CommonDataResponse<List<HomeBannerBean>>?{
    return Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
            ?.getBannerList(ObjectRequest())
}
