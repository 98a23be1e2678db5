/*
 * Binds the coupon selection list. Each CouponInfo reports item type 0 for a usable coupon, drawn
 * with a check image, or type 1 for an unusable coupon, drawn without one. Both types share the
 * amount, unit, rule and scope text of the other coupon adapters and show endTime as given. The
 * chosen coupon is held in chooseCouponCode and compared with each usable item's receiveCode. A
 * caller sets it through setChooseCouponCode and then has the list rebind so the check marks move.
 * A null code matches any usable item whose receiveCode is also null.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.CouponInfo

//优惠券使用列表
class CouponUseListAdapter(mutableList: MutableList<CouponInfo>) :
    BaseMultiItemQuickAdapter<CouponInfo, BaseViewHolder>(mutableList) {

    /**
     * One code serves the whole list, and every usable row whose receiveCode equals it shows the
     * chosen image.
     */
    private var chooseCouponCode: String? = null
    fun setChooseCouponCode(code: String?) { chooseCouponCode = code }

    /**
     * Type 0 inflates item_coupon_list_use and type 1 inflates item_coupon_list_no_use. The type
     * comes from each item, not from its position in the list.
     */
    init {
        //0:可用 1:不可用
        addItemType(0, R.layout.item_coupon_list_use)
        addItemType(1, R.layout.item_coupon_list_no_use)
    }

    override fun convert(holder: BaseViewHolder, item: CouponInfo) {
        when (holder.itemViewType) {
            0 -> {
                val couponAmount = holder.getView<TextView>(R.id.coupon_amount)
                val couponUnit = holder.getView<TextView>(R.id.coupon_unit)
                val receiveStatus = holder.getView<TextView>(R.id.coupon_rules)
                val couponType = holder.getView<TextView>(R.id.coupon_type)
                val couponUse = holder.getView<TextView>(R.id.coupon_use)
                val couponName = holder.getView<TextView>(R.id.coupon_name)
                val couponTime = holder.getView<TextView>(R.id.coupon_end_time)
                val iv = holder.getView<ImageView>(R.id.check_use_coupon)

                //判断是不是免单券
                if ("4" == item.couponType) {
                    couponUnit.visibility = View.GONE
                    receiveStatus.visibility = View.INVISIBLE
                    couponAmount.text = "免单券"
                    when (item.scope) {
                        1 -> couponUse.text = "全品类可用"
                        else -> couponUse.text = "部分品类可用"
                    }
                } else {
                    couponUnit.visibility = View.VISIBLE
                    couponUnit.text = if ("2" == item.couponType) "折" else "元"
                    receiveStatus.visibility = View.VISIBLE
                    receiveStatus.text =
                        if ("1" == item.useRuleType) "无门槛" else "满" + item.fullReductionAmount + "可用"
                    couponAmount.text = item.couponAmount.toString()
                    when (item.scope) {
                        1 -> couponUse.text = "全品类可用"
                        else -> couponUse.text = "部分商家可用"
                    }
                }

                // Only the end time is shown here, as the raw string, unlike the start-to-end
                // range in the history list.
                couponTime.text = item.endTime
                couponName.text = item.couponName
                couponType.text = if (item.couponPlat == 1) "平台券" else "商家券"
                // Kotlin == compares the two nullable strings by value. For example,
                // chooseCouponCode "A1" and receiveCode "A1" show check_choose.
                iv.setImageResource(
                    if (chooseCouponCode == item.receiveCode) {
                        R.mipmap.check_choose
                    } else {
                        R.mipmap.check_normal
                    }
                )
            }
            // Unusable rows repeat the usable-row bindings except for the check image, so they
            // never show as chosen.
            1 -> {
                val couponAmount = holder.getView<TextView>(R.id.coupon_amount)
                val couponUnit = holder.getView<TextView>(R.id.coupon_unit)
                val receiveStatus = holder.getView<TextView>(R.id.coupon_rules)
                val couponType = holder.getView<TextView>(R.id.coupon_type)
                val couponUse = holder.getView<TextView>(R.id.coupon_use)
                val couponName = holder.getView<TextView>(R.id.coupon_name)
                val couponTime = holder.getView<TextView>(R.id.coupon_end_time)

                //判断是不是免单券
                if ("4" == item.couponType) {
                    couponUnit.visibility = View.GONE
                    receiveStatus.visibility = View.INVISIBLE
                    couponAmount.text = "免单券"
                    when (item.scope) {
                        1 -> couponUse.text = "全品类可用"
                        else -> couponUse.text = "部分品类可用"
                    }
                } else {
                    couponUnit.visibility = View.VISIBLE
                    couponUnit.text = if ("2" == item.couponType) "折" else "元"
                    receiveStatus.visibility = View.VISIBLE
                    receiveStatus.text =
                        if ("1" == item.useRuleType) "无门槛" else "满" + item.fullReductionAmount + "可用"
                    couponAmount.text = item.couponAmount.toString()
                    when (item.scope) {
                        1 -> couponUse.text = "全品类可用"
                        else -> couponUse.text = "部分商家可用"
                    }
                }
                // These are the same end-time, name and platform labels as type 0: couponPlat 1
                // means a platform coupon and any other value a merchant coupon.
                couponTime.text = item.endTime
                couponName.text = item.couponName
                couponType.text = if (item.couponPlat == 1) "平台券" else "商家券"
            }
        }
    }

}
