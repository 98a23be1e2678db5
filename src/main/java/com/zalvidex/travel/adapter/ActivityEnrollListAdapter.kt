/*
 * Renders each OccupantInfo in an enrollment list as a single text line: the occupant's name, then
 * the phone number in parentheses.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.OccupantInfo

class ActivityEnrollListAdapter(mutableList: MutableList<OccupantInfo>) :
    BaseQuickAdapter<OccupantInfo, BaseViewHolder>(
        R.layout.item_activity_enroll_list, mutableList
    ) {
    override fun convert(holder: BaseViewHolder, item: OccupantInfo) {
        // For example, name "Li" with phone "1380000" shows as "Li (1380000)" in the occupant_info
        // view.
        holder.getView<TextView>(R.id.occupant_info).text =
            "${item.occupantName} (${item.occupantPhone})"
    }
}
