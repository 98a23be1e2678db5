/*
 * Suspending fetch of the homestay service list through the HomeApi Retrofit client, sending a
 * request built with no arguments.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.HomeStayServiceBean
import com.zalvidex.travel.request.ObjectRequest

suspend fun getHomeStayServicesInfoRes():  CommonDataResponse<List<HomeStayServiceBean>> ? {
    // The safe call makes the result null whenever createRetrofitApi returns null.
    return  Cloud.getInstance().createRetrofitApi(HomeApi::class.java)?.getHomeStayServicesInfo(ObjectRequest())
}
