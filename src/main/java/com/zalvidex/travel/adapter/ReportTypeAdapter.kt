/*
 * Shows report type names as plain strings and highlights the one at selectPosition.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R

class ReportTypeAdapter(layoutId: Int, mutableList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId, mutableList) {

    /**
     * -1 matches no row, so nothing is highlighted until the caller sets a position and the rows
     * rebind. The check compares against layoutPosition, and text color and background switch
     * together.
     */
    var selectPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        val reportTypeName = holder.getView<TextView>(R.id.report_type_name)
        reportTypeName.text = item

        reportTypeName.setTextColor(context.getColor(if (holder.layoutPosition == selectPosition) R.color.app_main_color else R.color.color_242529))
        reportTypeName.setBackgroundResource(if (holder.layoutPosition == selectPosition) R.drawable.shape_common_selected_4 else R.drawable.shape_f5_4)
    }
}
