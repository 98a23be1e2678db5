/*
 * Shows a bottom sheet of coupons in which each row can be claimed alone or opened in a detail
 * screen, and one button claims them all. Claims are not made here: taps go to the registered
 * OnQuickReceivePopClick with a type code, and the holder reports results back through
 * receiveSuccessUpdate. That method edits the shared list and refreshes both the adapter and the
 * claim-all button.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.core.BottomPopupView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.CouponListAdapter
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.ui.common.coupon.CouponDetailActivity
import com.zalvidex.travel.utils.CommonUtils

class QuickReceiveCouponPop (popContent: Context, private val total: Int, private var couponList: MutableList<CouponInfo>) : BottomPopupView(popContent),
    View.OnClickListener {

    private var mPopClose: IconFontView? = null
    private var mPopTitle: TextView? = null
    private var mRvCoupon: RecyclerView? = null
    private var mQuickReceiveCard: TextView? = null

    /**
     * Stays null until setOnCouponPopCallback is called, so claim taps made before then are
     * silently dropped.
     */
    private var mPopCallback: OnQuickReceivePopClick? = null
    private var couponAdapter: CouponListAdapter? = null

    override fun onCreate() {
        super.onCreate()
        mPopClose = findViewById<IconFontView>(R.id.close_pop)
        mPopTitle = findViewById<TextView?>(R.id.pop_title)
        mRvCoupon = findViewById<RecyclerView?>(R.id.rv_pop_coupon)
        mQuickReceiveCard = findViewById<TextView?>(R.id.quick_receive)
        // total comes from the constructor and is not checked against couponList.size.
        mPopTitle?.text = "优惠券($total)"
        mPopClose?.setOnClickListener(this)
        mQuickReceiveCard?.setOnClickListener(this)
        val manager = LinearLayoutManager(context)
        mRvCoupon?.layoutManager = manager
        couponAdapter = CouponListAdapter(couponList)
        mRvCoupon?.adapter = couponAdapter
        couponAdapter?.addChildClickViewIds(R.id.pop_receive_status, R.id.coupon_go_detail)
        couponAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (CommonUtils.isFastClick()) return@setOnItemChildClickListener
            // Guards against a stale position, for example after receiveSuccessUpdate has swapped
            // in a shorter list.
            if (position < couponList.size) {
                val info = couponList[position]
                if (R.id.pop_receive_status == view.id) {
                    if (CommonUtils.needIntercept("领取优惠券", context)) return@setOnItemChildClickListener
                    // Type 1 carries the coupon code and the row position, and that position
                    // matches what receiveSuccessUpdate(position, ...) expects for updating just
                    // that row.
                    mPopCallback?.callback(1, info.couponCode, position)
                } else if (R.id.coupon_go_detail == view.id) {
                    val intent = Intent(context, CouponDetailActivity::class.java)
                    intent.putExtra("couponCode", info.couponCode)
                    intent.putExtra("receiveCode", info.receiveCode)
                    intent.putExtra("hideButton", true)
                    context.startActivity(intent)
                }
            }
        }
        // Runs after the button view is bound, so the initial enabled state reflects the starting
        // list.
        changeQuickButton()
    }

    // Enables the quick-receive button while any coupon is still unclaimed ("0"), disables it otherwise
    private fun changeQuickButton() {
        // Worked example: statuses ["1","0"] enable the button at i=1 and stop, while ["1","1"]
        // reach the last index and disable it. A null status counts as not "0". An empty list runs
        // no iteration and leaves the button as it was.
        val size = couponList.size
        for (i in 0 until size) {
            if (couponList[i].receiveStatus != "0") {
                if (i == couponList.size-1) {
                    mQuickReceiveCard?.isEnabled = false
                }
            } else {
                mQuickReceiveCard?.isEnabled = true
                break
            }
        }
    }

    /**
     * A null position means a bulk claim: the button is disabled without a scan, and the list is
     * replaced only when updateList is non-null. A position at or past couponList.size is ignored,
     * with no refresh.
     */
    fun receiveSuccessUpdate(position: Int?, updateList: MutableList<CouponInfo>?, status: String?) {
        if (position == null) {
            mQuickReceiveCard?.isEnabled = false
            // The adapter is handed the same list on this swap, so couponList and the adapter's
            // data stay one list.
            if (updateList != null) {
                this.couponList = updateList
                couponAdapter?.setNewInstance(updateList)
            }
            couponAdapter?.notifyDataSetChanged()
        } else {
            if (position < couponList.size) {
                couponList[position].receiveStatus = status
                couponAdapter?.notifyItemChanged(position)
                // Rescans after the status change, so the claim-all button turns off once no "0"
                // status remains.
                changeQuickButton()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_coupon_receive

    fun setOnCouponPopCallback(callback: OnQuickReceivePopClick?) {
        mPopCallback = callback
    }

    interface OnQuickReceivePopClick {
        // type 1: receive a single coupon, type 2: receive all
        fun callback(type: Int, couponCode: String?, position: Int?)
    }

    @SingleClick
    @AopKeep
    override fun onClick(v: View) {
        when (v) {
            mPopClose -> {
                dismiss()
            }
            mQuickReceiveCard -> {
                if (CommonUtils.needIntercept("领取优惠券", context)) return
                // Type 2 passes a null code and a null position, which marks a claim of every
                // coupon rather than one row.
                mPopCallback?.callback(2, null, null)
            }
        }
    }
}
