/*
 * Shows filter options grouped into sections. BaseSectionQuickAdapter sends header entries to
 * convertHeader with the head layout and all other entries to convert with the option layout. An
 * option with status 1 is drawn as selected: its container's selected state is set and its text
 * uses app_main_color. Any other status clears the selected state and uses color_555761.
 */
package com.zalvidex.travel.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.IdWithName

class BusinessFilterServiceAdapter(mutableList: MutableList<IdWithName>) :
    BaseSectionQuickAdapter<IdWithName, BaseViewHolder>(
        R.layout.item_business_filter_service_head, R.layout.item_business_filter_service, mutableList
    ) {

    override fun convert(holder: BaseViewHolder, item: IdWithName) {
        val llService = holder.getView<LinearLayout>(R.id.ll_filter)
        val tvService = holder.getView<TextView>(R.id.service_name)

        tvService.text = item.name
        // status is compared with 1 for both the selected state and the text color, so the two
        // always agree for a row.
        llService.isSelected = item.status == 1
        tvService.setTextColor(
            context.getColor(
                if (item.status == 1) R.color.app_main_color else R.color.color_555761
            )
        )
    }

    override fun convertHeader(helper: BaseViewHolder, item: IdWithName) {
        // Header rows show only the item's name in head_title and ignore its status.
        helper.setText(R.id.head_title, item.name)
    }

}
