/*
 * Loads the detail of one note, given its id, through NoteApi.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.bean.NoteDetail
import com.zalvidex.travel.request.IdRequest

/**
 * 笔记详情
 * id 笔记id
 */
suspend fun getNoteDetailRes(id: Int): CommonDataResponse<NoteDetail>? {

    // The elvis return makes the result null, not an error, when Cloud yields no service.
    val noteApi =
        Cloud.getInstance().createRetrofitApi(NoteApi::class.java) ?: return null
    val request = IdRequest(id)


    return noteApi.getNoteDetail(request)
}
