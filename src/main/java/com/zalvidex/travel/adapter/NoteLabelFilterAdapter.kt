/*
 * Lists IdWithName labels and marks the one whose id equals selectId with black 16sp text and a
 * visible icon, while the rest get grey 14sp text and no icon.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.IdWithName

class NoteLabelFilterAdapter(layoutId: Int, mutableList: MutableList<IdWithName>) :
    BaseQuickAdapter<IdWithName, BaseViewHolder>(layoutId, mutableList) {
    /**
     * -1 selects nothing, unless some item carries id -1.
     */
    private var selectId = -1
    fun setSelectLabelId(id: Int) {
        selectId = id
        // A full refresh is needed because both the newly chosen row and the previously chosen row
        // must be rebound.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: IdWithName) {
        var select_name = holder.getView<TextView>(R.id.select_name)
        var select_icon = holder.getView<ImageView>(R.id.select_icon)
        select_name.text = item.name
        select_name.setTextColor(context.getColor(if (item.id == selectId) R.color.black else R.color.color_8D9099))
        select_name.setTextSize(if (item.id == selectId) 16F else 14F)
        select_icon.visibility = if (item.id == selectId) View.VISIBLE else View.GONE
    }
}
