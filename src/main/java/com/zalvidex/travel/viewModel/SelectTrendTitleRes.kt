/*
 * Searches trend notes by title through NoteApi, wrapping page, pageSize and the optional title
 * into one NoteSearchRequest.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.bean.NoteItem
import com.zalvidex.travel.request.NoteSearchRequest

suspend fun NoteViewModel.selectTrendTitleRes(
    page:Int,
    pageSize:Int,
    queryTitle:String?): CommonDataResponse<NoteItem>? {
    // If the service is null, the function returns null; otherwise the inner return exits with the
    // call's response.
    Cloud.getInstance().createRetrofitApi(NoteApi::class.java)?.run {
        return selectTrendTitle(NoteSearchRequest(page, pageSize, queryTitle))
    }?: return null
}
