/*
 * Publishes a note by passing the caller-built NotePublishRequest straight to NoteApi, and null
 * means no service was created.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.NotePublishRequest

suspend fun publishNoteRes(request: NotePublishRequest): CommonDataResponse<Any?>? {

    val noteApi = Cloud.getInstance().createRetrofitApi(NoteApi::class.java)
        ?: return null

    return noteApi.publishNote(request)
}
