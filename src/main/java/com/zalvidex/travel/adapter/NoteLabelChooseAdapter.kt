/*
 * Binds IdWithName labels inside cards, styling each row from its status value alone, with no
 * click handling here.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.IdWithName

class NoteLabelChooseAdapter(layoutId: Int, mutableList: MutableList<IdWithName>) :
    BaseQuickAdapter<IdWithName, BaseViewHolder>(layoutId, mutableList) {
    override fun convert(holder: BaseViewHolder, item: IdWithName) {
        var label_name_source = holder.getView<TextView>(R.id.label_name_source)
        var card_bg = holder.getView<CardView>(R.id.label_card_bg)
        label_name_source.text = item.name
        // Only status 0 gets the muted text on the light background; every other value, e.g. 1 or
        // 2, gets white text on the main-colour card.
        label_name_source.setTextColor(context.getColor(if (item.status == 0) R.color.color_555761 else R.color.color_white))
        card_bg.setCardBackgroundColor(context.getColor(if (item.status == 0) R.color.app_back_ground_f5 else R.color.app_main_color))
    }
}
