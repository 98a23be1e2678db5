/*
 * Loads one page of vote records: it wraps the page number in a VoteListRequest and returns the
 * response, or null without HomeApi.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.bean.NoteItem
import com.zalvidex.travel.request.VoteListRequest

/**
 *@description: 投票记录
 */
suspend fun getVoteListRes(page:Int): CommonDataResponse<NoteItem>?{
    val voteList = Cloud.getInstance().createRetrofitApi(HomeApi::class.java)
        ?: return null
    // The page value is passed through unchecked, so zero or negative pages reach the server as
    // given.
    val request = VoteListRequest(
        page
    )
    return voteList.getVoteList(request)
}
