/*
 * Fetches the business list through CommonUtils.apiCall. The result is posted to
 * searchBusinessResult when isSearch is true, and to businessListResult otherwise.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.travel.request.BusinessListRequest
import com.zalvidex.travel.utils.CommonUtils

suspend fun loadBusinessList(isSearch: Boolean, homeViewModel: HomeViewModel, request: BusinessListRequest) = with(homeViewModel) {
    val result = CommonUtils.apiCall { getBusinessListFnRes(request) }
    if (isSearch)
        searchBusinessResult.postValue(result)
    else
        businessListResult.postValue(result)
}
