/*
 * Binds Business items into banner activity rows that show a name, a description line and the
 * price.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.utils.CommonUtils

class BannerActivityAdapter(mutableList: MutableList<Business>) :
    BaseQuickAdapter<Business, BaseViewHolder>(
        R.layout.item_banner_activity_list, mutableList
    ) {
    override fun convert(holder: BaseViewHolder, item: Business) {
        val name = holder.getView<TextView>(R.id.name)
        val desc = holder.getView<TextView>(R.id.desc)
        val price = holder.getView<TextView>(R.id.price)

        name.text = item.name
        // A distance prefix is added only for a non-null, positive distance. It is formatted by
        // CommonUtils.parseM2Km with the "距您直线" label and the argument 1, then joined to the
        // description by " | ". A null description becomes empty, so a distance of 0 with a null
        // description gives empty text.
        val distance = if (item.distance != null && item.distance > 0) {
            CommonUtils.parseM2Km("距您直线", item.distance, 1) + " | "
        } else ""
        desc.text = distance + (item.description ?: "")
        price.text = item.price.toString()
    }
}
