/*
 * Marks trends as read by sending an ObjectRequest built with no arguments through NoteApi.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.ObjectRequest
import com.zalvidex.travel.utils.CommonUtils

suspend fun NoteViewModel.setTrendsRead() {
    CommonUtils.apiCall {
        // A null service skips the request, and no result is returned.
        Cloud.getInstance().createRetrofitApi(NoteApi::class.java)?.run {
            this.setTrendsRead(ObjectRequest())
        }
    }
}
