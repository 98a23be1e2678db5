/*
 * Shows a fee breakdown for a ticket order in a popup that drops down with a partial shadow,
 * filled from a TicketFeeDetailBean. onCreate looks up the views and then calls setViewData, which
 * picks one of two layouts. One is a room-fee list backed by feeList and RoomTypeFeeAdapter. The
 * other is a single line of unit price times quantity. When there are more than five nightly
 * entries, only five are listed and a footer toggle is added, and onClick grows or trims the same
 * feeList in place. Dismissing the popup reports back through OnPopCallback.
 */
package com.zalvidex.travel.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.impl.PartShadowPopupView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.RoomTypeFeeAdapter
import com.zalvidex.travel.bean.PriceByDate
import com.zalvidex.travel.bean.TicketFeeDetailBean
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.NoScrollRecyclerView

class TicketFeeDetailPop(
    popContent: Context,
    private val ticketFeeDetail: TicketFeeDetailBean? = null,
) : PartShadowPopupView(popContent), View.OnClickListener {
    /**
     * Set through setOnPopCallback and invoked on every dismiss.
     */
    private var mPopCallback: OnPopCallback? = null

    private var mPopClose: IconFontView? = null
    private var payValue: TextView? = null
    private var feeTitle: TextView? = null
    private var ticketFeeLl: LinearLayout? = null
    private var roomFeeLl: LinearLayout? = null
    private var roomFeeRv: NoScrollRecyclerView? = null
    private var feeOriginal: TextView? = null
    private var productName: TextView? = null
    private var feeOne: TextView? = null

    private var couponName: TextView? = null
    private var tvCouponAmount: TextView? = null
    private var rlCoupon: RelativeLayout? = null

    //房费适配器
    private var roomFeeAdapter: RoomTypeFeeAdapter? = null
    /**
     * The same list instance is handed to RoomTypeFeeAdapter, and onClick edits it in place before
     * notifying the adapter, so it must not be reassigned.
     */
    private var feeList = mutableListOf<PriceByDate>()

    override fun onCreate() {
        super.onCreate()
        mPopClose = findViewById(R.id.close_pop)
        payValue = findViewById(R.id.detail_fee_pay)
        feeTitle = findViewById(R.id.fee_title)
        ticketFeeLl = findViewById(R.id.ticket_fee_ll)
        roomFeeLl = findViewById(R.id.room_fee_ll)
        roomFeeRv = findViewById(R.id.rv_fee)
        feeOriginal = findViewById(R.id.detail_fee_original)
        productName = findViewById(R.id.product_name)
        feeOne = findViewById(R.id.detail_fee_one)

        couponName = findViewById(R.id.detail_coupon_name)
        tvCouponAmount = findViewById(R.id.detail_coupon_amount)
        rlCoupon = findViewById(R.id.rl_coupon)

        mPopClose?.setOnClickListener(this)
        // Must come after the findViewById calls, because before them every view field is null and
        // the safe calls in setViewData would do nothing.
        setViewData(ticketFeeDetail)

    }

    override fun onDismiss() {
        super.onDismiss()
        // Always passes true, since it is only reached from dismissal.
        mPopCallback?.callback(true)
    }

    @SuppressLint("SetTextI18n")
    fun setViewData(detail: TicketFeeDetailBean?) {
        // Kotlin's toString on a null value yields the text null, so a missing detail or field
        // shows that word.
        payValue?.text = detail?.payAmount.toString()
        feeOriginal?.text = detail?.originalAmount.toString()
        productName?.text = detail?.ticketName.toString()

        // The coupon row appears only when couponAmount is present; its name is filled only in
        // that case.
        if (detail?.couponAmount == null) {
            rlCoupon?.visibility = View.GONE
        } else {
            rlCoupon?.visibility = View.VISIBLE
            couponName?.text = detail.couponNameStr.toString()
            tvCouponAmount?.text = detail.couponAmount.toString()
        }

        // The mode is decided from the constructor's bean, not from the detail argument.
        if (ticketFeeDetail?.roomTypeFee?.isNotEmpty() == true) {
            feeTitle?.setText("房费信息")
            CommonUtils.showViews(roomFeeLl)
            CommonUtils.hideViews(ticketFeeLl)
            ticketFeeDetail?.roomTypeFee?.let { feeData ->
                feeList.clear()
                // With 8 entries, feeList takes entries 0 to 4 and the footer label carries the
                // total 8; with 5 or fewer, all entries are listed and no footer is built.
                if (feeData.size > 5) {
                    roomFeeFooter = View.inflate(context, R.layout.pop_room_fee_footer, null)
                    expandLl = roomFeeFooter?.findViewById(R.id.expand_ll)
                    expandText = roomFeeFooter?.findViewById(R.id.expand_text)
                    expandIcon = roomFeeFooter?.findViewById(R.id.expand_icon)
                    expandLl?.setOnClickListener(this)
                    feeList.addAll(feeData.subList(0, 5))
                    expandText?.text = "展开全部${feeData.size}晚"
                } else {
                    feeList.addAll(feeData)
                }
                roomFeeAdapter =
                    RoomTypeFeeAdapter(feeList).apply { setBuyRoomNum(ticketFeeDetail?.ticketNum ?: 1) }
                roomFeeRv?.adapter = roomFeeAdapter
                //addFooterView
                roomFeeFooter?.let {
                    roomFeeAdapter?.addFooterView(it)
                }
            }

        } else {
            feeTitle?.setText("商品信息")
            CommonUtils.showViews(ticketFeeLl)
            CommonUtils.hideViews(roomFeeLl)
            // For example, onePrice 50 and ticketNum 2 give ￥50 x 2.
            feeOne?.text = "￥${detail?.onePrice} x ${detail?.ticketNum}"
        }
    }

    /**
     * Built only in setViewData when there are more than five room entries, so they stay null
     * otherwise and the toggle never fires.
     */
    private var roomFeeFooter: View? = null
    private var expandText: TextView? = null
    private var expandIcon: IconFontView? = null
    private var expandLl: LinearLayout? = null

    fun setOnPopCallback(callback: OnPopCallback?) {
        mPopCallback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_ticket_fee_detail
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v == mPopClose) {
            dismiss()
        } else if (v == expandLl) {
            ticketFeeDetail?.let {
                it.roomTypeFee?.let { feeData ->
                    if (feeData.size > 5) {
                        // A list longer than five means it is expanded. With 8 entries, an
                        // expanded list of 8 is cut back to 5, and a collapsed list of 5 gets
                        // entries 5 to 7 appended.
                        if (feeList.size > 5) {
                            feeList.clear()
                            feeList.addAll(feeData.subList(0, 5))
                            expandText?.text = "展开全部${feeData.size}晚"
                            expandIcon?.text = "\ue6fd"
                        } else {
                            feeList.addAll(feeData.subList(5, feeData.size))
                            expandText?.text = "收起"
                            expandIcon?.text = "\ue6fc"
                        }
                        // A full refresh is used because the item count changes.
                        roomFeeAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Lets the host react when the popup closes.
     */
    interface OnPopCallback {
        fun callback(isDismiss: Boolean)
    }

}
