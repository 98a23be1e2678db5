/*
 * Fetches one page of collected notes, packing the paging values and the optional user and filter
 * values into one request. It returns null if the API proxy cannot be created.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.NoteListRequest

suspend fun getCollectNoteListRes(
    page: Int,
    pageSize: Int,
    userId: String?,
    queryTitle: String?,
    queryLabelType: String?,
    landmark:String?
) =
    Cloud.getInstance().createRetrofitApi(NoteApi::class.java)?.getCollectNoteList(NoteListRequest(page,pageSize,userId,queryTitle,queryLabelType,landmark))
