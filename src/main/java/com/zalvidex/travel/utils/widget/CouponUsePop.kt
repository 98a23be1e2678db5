/*
 * Shows a bottom sheet where the user picks one coupon from a usable list, while a second tab
 * lists coupons that cannot be used. Each of the two passed-in lists gets its own
 * CouponUseListAdapter. The selection is held in checkId as a receiveCode, and the usable adapter
 * is handed it after every change. Detail taps on either list open CouponDetailActivity, and the
 * confirm button reports the chosen CouponInfo (or null) through OnChooseCouponClick before
 * dismissing.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.core.BottomPopupView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.CouponUseListAdapter
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.ui.common.coupon.CouponDetailActivity
import com.zalvidex.travel.utils.CommonUtils

/**
 * checkId is the receiveCode preselected when the sheet opens, or null for none; the click
 * handlers and onClick index useList and notUseList directly, and these same lists back the two
 * adapters.
 */
class CouponUsePop(popContent: Context, private var checkId:String? = null, private val useList:MutableList<CouponInfo>,private val notUseList:MutableList<CouponInfo>)
    : BottomPopupView(popContent), View.OnClickListener {
    private var useAdapter:CouponUseListAdapter? = null
    private var notUseAdapter:CouponUseListAdapter? = null
    private var mPopClose:IconFontView? = null // 关闭弹窗
    private var mPopTab:TabLayout? = null // 切换tab 可用优惠券/不可用优惠券
    private var mRvUse:RecyclerView? = null
    private var mRvNotUse:RecyclerView? = null
    private var mConfirmChoose:TextView? = null // 确定选择
    /**
     *  优惠券选择回调接口
     */
    interface OnChooseCouponClick{
        fun callback(coupon: CouponInfo?)
    }
    /**
     * Stays null until setOnChooseCouponCallback is called; every call goes through ?., so without
     * a callback, confirming only dismisses the sheet.
     */
    private var mPopCallback:OnChooseCouponClick? = null
    fun setOnChooseCouponCallback(callback:OnChooseCouponClick?){
        this.mPopCallback = callback
    }

    override fun onCreate() {
        super.onCreate()
        mPopClose = findViewById(R.id.close_pop)
        mPopTab = findViewById(R.id.tab)
        mRvUse = findViewById(R.id.rv_use)
        mRvNotUse = findViewById(R.id.rv_not_use)
        mConfirmChoose = findViewById(R.id.confirm_choose)
        mPopClose?.setOnClickListener(this)
        mConfirmChoose?.setOnClickListener(this)
        // Each RecyclerView gets its own LinearLayoutManager, because a single layout manager
        // cannot be attached to two RecyclerViews at once.
        val linearLayoutManager = LinearLayoutManager(context)
        mRvUse?.layoutManager = linearLayoutManager
        val layoutManager = LinearLayoutManager(context)
        mRvNotUse?.layoutManager = layoutManager
        useAdapter = CouponUseListAdapter(useList)
        // Only the usable adapter learns the selection; rows in the not-usable list are never
        // marked as chosen.
        useAdapter?.setChooseCouponCode(checkId)
        notUseAdapter = CouponUseListAdapter(notUseList)
        mRvUse?.adapter = useAdapter
        mRvNotUse?.adapter = notUseAdapter
        useAdapter?.setEmptyView(R.layout.empty_coupon_view)
        notUseAdapter?.setEmptyView(R.layout.empty_coupon_view)
        // Only usable rows register the check control, so only those rows can change checkId; both
        // lists can open details.
        useAdapter?.addChildClickViewIds(R.id.check_use_coupon,R.id.coupon_go_detail)
        notUseAdapter?.addChildClickViewIds(R.id.coupon_go_detail)
        useAdapter?.setOnItemChildClickListener { _, view, position ->
            if (position < useList.size) {
                val couponInfo = useList[position]
                when (view.id) {
                    R.id.check_use_coupon -> {
                        // Tapping the selected coupon again clears the choice, while tapping
                        // another one moves it there: with checkId "A", a tap on A gives null and
                        // a tap on B gives "B".
                        checkId = if (checkId == couponInfo.receiveCode) null else couponInfo.receiveCode
                        useAdapter?.setChooseCouponCode(checkId)
                        // The whole list is redrawn so the previously chosen row loses its mark as
                        // well.
                        useAdapter?.notifyDataSetChanged()
                    }
                    R.id.coupon_go_detail -> {
                        // Leaves without opening the detail screen when CommonUtils.isFastClick()
                        // returns true.
                        if (CommonUtils.isFastClick()) return@setOnItemChildClickListener
                        val intent = Intent(context, CouponDetailActivity::class.java)
                        intent.putExtra("couponCode", couponInfo.couponCode)
                        intent.putExtra("receiveCode", couponInfo.receiveCode)
                        intent.putExtra("hideButton",true)
                        context.startActivity(intent)
                    }
                }
            }
        }
        notUseAdapter?.setOnItemChildClickListener { _, view, position ->
            if (position < notUseList.size) {
                val couponInfo = notUseList[position]
                when (view.id) {
                    R.id.coupon_go_detail -> {
                        if (CommonUtils.isFastClick()) return@setOnItemChildClickListener
                        val intent = Intent(context, CouponDetailActivity::class.java)
                        intent.putExtra("couponCode", couponInfo.couponCode)
                        intent.putExtra("receiveCode", couponInfo.receiveCode)
                        intent.putExtra("hideButton",true)
                        context.startActivity(intent)
                    }
                }
            }
        }
        // Tab titles carry each list's size as it is when the sheet is created; if the layout has
        // no tab at that index, ?. skips the title.
        mPopTab?.getTabAt(0)?.text = "可用优惠券(${useList.size})"
        mPopTab?.getTabAt(1)?.text = "不可用优惠券(${notUseList.size})"
        mPopTab?.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab 0 shows only the usable list and tab 1 only the not-usable list.
                    mRvUse?.visibility = if (it.position == 0) View.VISIBLE else View.GONE
                    mRvNotUse?.visibility = if (it.position == 1) View.VISIBLE else View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_coupon_use
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v == mPopClose) {
            dismiss()
        } else if (v == mConfirmChoose) {
            // With no usable coupons the result is null; the loop below then runs zero times, so
            // the callback fires once.
            if (useList.isEmpty()) {
                mPopCallback?.callback(null)
                dismiss()
            }
            run breaking@{
                // Stops at the first coupon whose receiveCode equals checkId: with checkId "B" and
                // the list A, B, C, it reports B at index 1. When nothing matches, it reports null
                // on reaching the last index.
                useList.forEachIndexed { index, itx ->
                    if (checkId == itx.receiveCode) {
                        mPopCallback?.callback(itx)
                        dismiss()
                        return@breaking
                    }
                    if (index == useList.size -1) {
                        mPopCallback?.callback(null)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Sets the selection from outside and redraws the usable list, so a later confirm reports this
     * coupon.
     */
    fun updateChooseCoupon(receiveCode: String?){
        checkId = receiveCode
        useAdapter?.setChooseCouponCode(checkId)
        useAdapter?.notifyDataSetChanged()
    }

}
