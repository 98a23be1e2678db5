/*
 * Shows cancel-reason rows with single selection. changeSelectedPosition records the chosen
 * position and rebinds the old and new rows. convert then highlights the row whose adapter
 * position matches.
 */
package com.zalvidex.travel.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.ReasonListBean

class OrderReasonAdapter(mutableList: MutableList<ReasonListBean>) :
    BaseQuickAdapter<ReasonListBean, BaseViewHolder>(
        R.layout.item_order_cancel_reason,
        mutableList
    ) {
    /**
     * null until the first selection, so no row is highlighted at the start.
     */
    private var choosePosition: Int? = null

    fun changeSelectedPosition(position: Int) {
        // Choosing the position that is already selected does nothing. Otherwise the previous row,
        // if any, is redrawn to clear its highlight, and the new row is redrawn to show it.
        // Example: moving from 2 to 5 rebinds rows 2 and 5.
        if (choosePosition == null || position != choosePosition) {
            val lastChoosePosition = choosePosition
            choosePosition = position
            if (lastChoosePosition != null) {
                notifyItemChanged(lastChoosePosition)
            }
            notifyItemChanged(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReasonListBean) {
        val reasonLl = holder.getView<LinearLayout>(R.id.reason_ll)
        val reasonTv = holder.getView<TextView>(R.id.reason)
        reasonTv.text = item.reason
        val isSelected =
            (choosePosition != null && choosePosition == holder.bindingAdapterPosition)
        reasonLl.isSelected = isSelected
        reasonTv.setTextColor(
            context.getColor(
                if (isSelected) R.color.app_main_color else R.color.color_555761
            )
        )
    }
}
