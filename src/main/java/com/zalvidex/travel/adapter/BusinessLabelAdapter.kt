/*
 * Shows each label string in the business_label text view of the item layout the caller passes in;
 * that layout must contain this id.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R

/**
 * 商家标签
 */
class BusinessLabelAdapter(layoutId: Int, mutableList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId, mutableList) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.business_label).text = item
    }
}
