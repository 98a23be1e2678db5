/*
 * Shows plain string labels, with the close icon visible only when the adapter is built with
 * showClose set; it attaches no click handling itself.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R

class NoteLabelAdapter(
    layoutId: Int, mutableList: MutableList<String>, private val showClose: Boolean = false
) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, mutableList) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val label_name = holder.getView<TextView>(R.id.label_name)
        val label_close = holder.getView<IconFontView>(R.id.label_close)
        label_name.text = item
        if (showClose) {
            label_close.visibility = View.VISIBLE
        } else {
            label_close.visibility = View.GONE
        }
    }
}
