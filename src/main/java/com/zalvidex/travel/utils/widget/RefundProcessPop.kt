/*
 * Shows a read-only bottom sheet with a refund's amount, times and platform label. All of these
 * are set once in onCreate from constructor values, and only the close icon reacts to taps.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.core.BottomPopupView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R

class RefundProcessPop (popContent: Context, private val amount: String, private val payPlatType: Int?, private val platTimeStr: String?, private val payPlatTimeStr: String?) : BottomPopupView(popContent),
    View.OnClickListener {

    private var mPopClose: IconFontView? = null

    override fun onCreate() {
        super.onCreate()
        mPopClose = findViewById<IconFontView>(R.id.close_pop)
        val refundAmount = findViewById<TextView>(R.id.refund_amount)
        val platTime = findViewById<TextView>(R.id.plat_time)
        val payPlatName = findViewById<TextView>(R.id.pay_plat_name)
        val payPlatOperateTime = findViewById<TextView>(R.id.pay_operate_time)
        val refundIsSuccess = findViewById<TextView>(R.id.refund_success)
        // The amount string is shown as given, only prefixed with a fixed symbol character, with
        // no number formatting.
        refundAmount.text = "\uffe5$amount"
        platTime.text = platTimeStr
        // Only payPlatType 3 and 2 get a platform label; null or any other value leaves it blank.
        payPlatName.text = if (payPlatType != null && payPlatType == 3) "微信审核" else if (payPlatType != null && payPlatType == 2) "支付宝审核" else ""
        // For any other type the operate-time view keeps whatever text the layout gives it.
        if (payPlatType != null && payPlatType == 2) payPlatOperateTime.text = payPlatTimeStr
        else if (payPlatType != null && payPlatType == 3) payPlatOperateTime.text = payPlatTimeStr
        // The success marker depends only on payPlatTimeStr being non-empty, whatever the type. It
        // is never hidden here, so an empty time leaves the layout's visibility.
        if (!payPlatTimeStr.isNullOrEmpty()) {
            refundIsSuccess.visibility = View.VISIBLE
        }
        mPopClose?.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_refund_process

    @SingleClick
    @AopKeep
    override fun onClick(v: View) {
        when (v) {
            mPopClose -> {
                dismiss()
            }
        }
    }
}
