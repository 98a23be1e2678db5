package com.zalvidex.travel.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.IdWithName
import com.zalvidex.travel.utils.CommonUtils

/**
 * Single-choice list of IdWithName items in item_special_list, where at most one id is marked at a
 * time.
 */
class SearchSpecialAdapter (
    data: MutableList<IdWithName>
) : BaseQuickAdapter<IdWithName, BaseViewHolder>(R.layout.item_special_list, data) {

    /**
     * Null means nothing is selected; writing it directly skips the toggle and the redraw of
     * updateCheckedId.
     */
    var checkedId: Int? = null

    fun updateCheckedId(id: Int?) {
        // Passing the checked id clears it, any other id replaces it: checked 5, then 5 gives
        // null, then 7 gives 7. All rows are redrawn.
        this.checkedId = if(this.checkedId == id) null else id
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: IdWithName) {
        val llItem = holder.getView<LinearLayout>(R.id.ll_item)
        val itemName = holder.getView<TextView>(R.id.item_name)
        val checkedIcon = holder.getView<ImageView>(R.id.checked_icon)
        itemName.text = item.name
        // Both branches set background, icon and text color, so a recycled row never keeps the
        // other state.
        if(checkedId == null || checkedId != item.id) {
            llItem.setBackgroundColor(context.getColor(com.zalvidex.http.R.color.white))
            CommonUtils.hideViews(checkedIcon)
            itemName.setTextColor(context.getColor(R.color.color_242529))
        } else {
            CommonUtils.showViews(checkedIcon)
            llItem.setBackgroundColor(context.getColor(R.color.color_F6FAFA))
            itemName.setTextColor(context.getColor(R.color.app_main_color))
        }
    }
}
