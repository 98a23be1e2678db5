/*
 * Binds a compact coupon list that shows a yuan-prefixed amount and a type name, which
 * CommonUtils.parseCouponType resolves from the couponType string.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.utils.CommonUtils

class CouponOutListAdapter(mutableList: MutableList<CouponInfo>) :
    BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon_out_list, mutableList) {

    override fun convert(holder: BaseViewHolder, item: CouponInfo) {
        val couponAmount = holder.getView<TextView>(R.id.coupon_amount)
        val couponType = holder.getView<TextView>(R.id.coupon_type)
        //如果是免单券,只显示券类型
        if ("4" == item.couponType) {
            couponAmount.visibility = View.GONE
        } else {
            // The amount is set back to VISIBLE on every non-free bind, so a reused free-order row
            // gets its amount again. For example, couponAmount 20 shows "￥20".
            couponAmount.visibility = View.VISIBLE
            couponAmount.text = "￥" + item.couponAmount
        }
        couponType.text = CommonUtils.parseCouponType(item.couponType)
    }

}
