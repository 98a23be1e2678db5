/*
 * Binds the coupon claim list. Each CouponInfo entry is either a coupon row (item type 0) or a
 * group title row (type 1), and the multi-item base adapter picks the layout from the type each
 * item reports. Coupon rows reuse the amount, unit, rule and scope text of the other coupon
 * adapters, then ask CommonUtils for the claim button state and for an expiry text and colour. The
 * constructor flags isReceive and isSelf are passed to parseCouponStatus. They are public vars, so
 * changing them affects only rows bound afterwards.
 */
package com.zalvidex.travel.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.utils.CommonUtils

//优惠券领取列表
class CouponListAdapter(mutableList: MutableList<CouponInfo>, var isReceive: Boolean = true, var isSelf: Boolean = false) :
    BaseMultiItemQuickAdapter<CouponInfo, BaseViewHolder>(mutableList) {

    /**
     * The init block runs during construction, so both item types are registered before any row is
     * created.
     */
    init {
        //0:优惠券 1:分组标题
        addItemType(0, R.layout.item_coupon_list)
        addItemType(1, R.layout.item_coupon_list_head)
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
                val receiveBtn = holder.getView<TextView>(R.id.pop_receive_status)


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

                //领取按钮状态
                val statusBean = CommonUtils.parseCouponStatus(item, isReceive, isSelf)
                receiveBtn.isEnabled = statusBean.buttonEnable
                receiveBtn.text = statusBean.statusStr

                //有效期显示,无结果时隐藏
                val countDownBean = CommonUtils.parseCouponEndTime(item)
                // A null result from parseCouponEndTime removes the expiry line. Otherwise the
                // text and colour come from the result, and textColor must be a string that
                // Color.parseColor accepts, such as "#FF0000", or it throws
                // IllegalArgumentException.
                if (null == countDownBean) {
                    couponTime.visibility = View.GONE
                } else {
                    couponTime.visibility = View.VISIBLE
                    couponTime.text = countDownBean.endTimeStr
                    couponTime.setTextColor(Color.parseColor(countDownBean.textColor))
                }

                couponName.text = item.couponName
                couponType.text = if (item.couponPlat == 1) "平台券" else "商家券"
            }
            // Title rows show their label (set by CouponCardFragment) as the group heading text.
            1 -> {
                val title = holder.getView<TextView>(R.id.coupon_type_title)
                title.text = item.label
            }
        }
    }

}
