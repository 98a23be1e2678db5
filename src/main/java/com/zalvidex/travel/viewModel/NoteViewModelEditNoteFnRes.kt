/*
 * Sends an edited note to the server and returns null when the API proxy cannot be created.
 */
package com.zalvidex.travel.viewModel

import com.zalvidex.http.Cloud
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.NotePublishRequest

suspend fun editNoteRes(request: NotePublishRequest) =
    Cloud.getInstance().createRetrofitApi(NoteApi::class.java)?.editNote(request)
