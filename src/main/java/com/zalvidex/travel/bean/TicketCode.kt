/*
 * Holds one ticket code with mutable status and write-off time, plus a locally attached bitmap.
 */
package com.zalvidex.travel.bean

import android.graphics.Bitmap

data class TicketCode(
    val receiveCode: String,
    var ticketSts: String,
    val refundMoney: Float?,
    var writeOffTime: String?,

    // ---------------非服务端字段---------------
    var bitmap: Bitmap? = null
)
