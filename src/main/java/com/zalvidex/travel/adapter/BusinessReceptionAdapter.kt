/*
 * Lists reception requirement strings, one per item_business_reception row, writing each string
 * into that row's reception_name text view, with no click handling of its own.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R

/**
 * 民宿接待要求
 */
class BusinessReceptionAdapter(mutableList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_business_reception, mutableList) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.reception_name).text = item
    }
}
