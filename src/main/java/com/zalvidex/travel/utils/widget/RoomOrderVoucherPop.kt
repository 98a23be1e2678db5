/*
 * Shows a bottom sheet listing vouchers. Tapping a row opens the detail screen for that row's
 * business and closes the sheet, while the close icon just dismisses it.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.core.BottomPopupView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.RoomOrderVoucherAdapter
import com.zalvidex.travel.bean.RoomOrderVoucher
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity

class RoomOrderVoucherPop (popContent: Context, private val voucherList: MutableList<RoomOrderVoucher>) : BottomPopupView(popContent),
    View.OnClickListener {

    private var mPopClose: IconFontView? = null

    override fun onCreate() {
        super.onCreate()
        mPopClose = findViewById<IconFontView>(R.id.close_pop)
        val rvVoucher = findViewById<RecyclerView>(R.id.rv_voucher)
        // The adapter is given the same list, so click positions index voucherList directly.
        val voucherAdapter = RoomOrderVoucherAdapter(voucherList)
        rvVoucher.adapter = voucherAdapter
        voucherAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < voucherList.size) {
                val business = voucherList[position]
                val id = business.businessId?.toInt()
                // With no businessId the tap does nothing and the sheet stays open.
                if (id != null) {
                    HomestayDetailActivity.startHomestayDetailActivity(context, id, business.businessType)
                    // The sheet is dismissed only after the detail screen has been started.
                    dismiss()
                }
            }
        }
        mPopClose?.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_room_order_voucher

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
