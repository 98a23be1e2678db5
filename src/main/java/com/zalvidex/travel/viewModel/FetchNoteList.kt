/*
 * Requests one page of notes through NoteApi's getNoteList, passing the page values and the
 * optional user id, title, label type and landmark in one NoteListRequest.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.bean.NoteItem
import com.zalvidex.travel.request.NoteListRequest

/**
 * 获取笔记列表
 * userId 用户id
 */
suspend fun getNoteListRes(
    pageNo: Int,
    pageSize: Int,
    userId: String?,
    queryTitle: String?,
    queryLabelType: String?,
    landmark: String?
): CommonDataResponse<NoteItem>? {

    val noteApi =
        Cloud.getInstance().createRetrofitApi(NoteApi::class.java) ?: return null
    // Arguments go into NoteListRequest by position, so their order here must match its
    // constructor, and nulls are passed as they are.
    val request = NoteListRequest(
        pageNo, pageSize, userId, queryTitle,
        queryLabelType, landmark
    )

    return noteApi.getNoteList(request)
}
