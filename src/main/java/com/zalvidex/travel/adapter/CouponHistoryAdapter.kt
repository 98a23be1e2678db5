/*
 * Binds the coupon history list, one layout per row. Rows use the same amount, unit, rule and
 * scope text as the other coupon adapters, plus a validity range built from startTime and endTime.
 * The adapter-wide isUsed flag, changed through setUsed, picks the glyph in the history tag for
 * every row at once. Rows that are already bound change only when they are bound again.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.CouponInfo

//卡券历史列表
class CouponHistoryAdapter(mutableList: MutableList<CouponInfo>) :
    BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon_list_history, mutableList) {

    /**
     * There is one flag for the whole adapter and not one per item, so every row shows the same
     * history tag glyph.
     */
    private var isUsed = true
    fun setUsed(used: Boolean) { isUsed = used }

    override fun convert(holder: BaseViewHolder, item: CouponInfo) {
        val couponAmount = holder.getView<TextView>(R.id.coupon_amount)
        val couponUnit = holder.getView<TextView>(R.id.coupon_unit)
        val receiveStatus = holder.getView<TextView>(R.id.coupon_rules)
        val couponType = holder.getView<TextView>(R.id.coupon_type)
        val couponUse = holder.getView<TextView>(R.id.coupon_use)
        val couponName = holder.getView<TextView>(R.id.coupon_name)
        val couponTime = holder.getView<TextView>(R.id.coupon_end_time)
        val historyTag = holder.getView<IconFontView>(R.id.history_tag)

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
            // "2" is a discount shown with 折, and any other type uses 元. useRuleType "1" means no
            // threshold; otherwise the rule reads, for example, "满100可用" when fullReductionAmount
            // is 100.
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

        // With startTime a and endTime b, the line reads "有效期 a 至 b".
        couponTime.text = "有效期 " + item.startTime + " 至 " + item.endTime
        couponName.text = item.couponName
        // couponPlat 1 is labelled as a platform coupon, and any other value as a merchant coupon.
        couponType.text = if (item.couponPlat == 1) "平台券" else "商家券"
        historyTag.text = if (isUsed) "\ue61a" else "\ue61b"
    }

}
