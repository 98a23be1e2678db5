/*
 * Shows a bottom popup with a refund's time, its amount prefixed by ￥ and its code drawn struck
 * through.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.graphics.Paint
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.zalvidex.travel.R

class TicketRefundPop(
    popContent: Context,
    private val refundTime: String,
    private val refundAmount: String,
    private val refundCode: String
) : BottomPopupView(popContent) {
    override fun onCreate() {
        super.onCreate()
        val timeView: TextView = findViewById(R.id.time)
        val amountView: TextView = findViewById(R.id.amount)
        val codeView: TextView = findViewById(R.id.code)
        timeView.text = refundTime
        amountView.text = "￥$refundAmount"
        codeView.text = refundCode
        // This is an assignment, not an OR, so it replaces any other paint flags with
        // strike-through alone.
        codeView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_ticket_refund
    }
}
