/*
 * Lists IdWithName labels and highlights the one whose id equals selectId with the main text
 * colour and the selected background drawable; every other label gets the normal pair.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.IdWithName

class NoteLabelPopFilterAdapter(layoutId: Int, mutableList: MutableList<IdWithName>) :
    BaseQuickAdapter<IdWithName, BaseViewHolder>(layoutId, mutableList) {
    /**
     * Starts at -1, so no label is highlighted until setSelectLabelId is called, unless some item
     * has id -1.
     */
    private var selectId = -1
    fun setSelectLabelId(id: Int) {
        selectId = id
        // Every row is rebound, so the old highlight is cleared as well.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: IdWithName) {
        var label_name = holder.getView<TextView>(R.id.label_name_pop)
        label_name.text = item.name
        label_name.setTextColor(context.getColor(if (item.id == selectId) R.color.app_main_color else R.color.color_555761))
        label_name.setBackgroundResource(if (item.id == selectId) R.drawable.shape_bg_note_label_filter_selected else R.drawable.shape_bg_note_label_filter_normal)
    }
}
