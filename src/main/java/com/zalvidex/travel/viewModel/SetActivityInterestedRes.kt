/*
 * Wraps a single suspending HomeApi call, building the Retrofit API through Cloud.instance on
 * every invocation.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.IdWithTypeRequest

/**
 * Yields null and skips the call whenever createRetrofitApi returns null.
 */
suspend fun setActivityInterestedRes(request: IdWithTypeRequest): CommonDataResponse<Any>? =
    Cloud.instance.createRetrofitApi(HomeApi::class.java)?.setActivityInterested(request)
