/*
 * Builds the same NoteListRequest as getNoteListRes in FetchNoteList but sends it to NoteApi's
 * getNoteListByUser, and returns null when no service can be created.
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
suspend fun getNoteListByUserRes(
    pageNo: Int,
    pageSize: Int,
    userId: String?,
    queryTitle: String?,
    queryLabelType: String?,
    landmark: String?
): CommonDataResponse<NoteItem>? {

    val noteApi = Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?: return null
    // All four String? arguments share one type, so a wrong order still compiles without error.
    val request = NoteListRequest(
        pageNo, pageSize, userId, queryTitle,
        queryLabelType, landmark
    )

    return noteApi.getNoteListByUser(request)
}
