/*
 * Shows past search strings as labels; the caller supplies the layout, which must contain
 * label_name_source, and every label gets the item text in color_8D9099.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R

class SearchHistoryAdapter(layoutResId: Int, data: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val name = holder.getView<TextView>(R.id.label_name_source)
        name.text = item;
        name.setTextColor(context.getColor(R.color.color_8D9099))
    }

}
