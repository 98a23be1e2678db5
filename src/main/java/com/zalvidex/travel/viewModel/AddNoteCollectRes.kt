/*
 * Sends a RecordIdRequest for the note id to NoteApi's collect endpoint, returning the server
 * response or null when no API client exists.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.RecordIdRequest

/**
 * desc:添加游记收藏
 */
internal suspend fun addNoteCollectRes(id: Int): CommonDataResponse<Any?>? {
    return Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?.addNoteCollect(RecordIdRequest(id))
}
