/*
 * Shows chosen IdWithName labels by name, with the close icon always visible.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.IdWithName

class NoteLabelPublishChooseAdapter(layoutId: Int, mutableList: MutableList<IdWithName>) :
    BaseQuickAdapter<IdWithName, BaseViewHolder>(layoutId, mutableList) {
    override fun convert(holder: BaseViewHolder, item: IdWithName) {
        var name = holder.getView<TextView>(R.id.label_name)
        var close = holder.getView<IconFontView>(R.id.label_close)
        name.text = item.name
        // Visibility is set on every bind rather than left to the layout, and no close handler is
        // wired here, so removing a label is left to code outside this adapter.
        close.visibility = View.VISIBLE
    }
}
