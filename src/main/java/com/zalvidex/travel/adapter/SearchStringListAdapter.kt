/*
 * Search suggestion list mixing two row kinds chosen by each SearchResultBean's item type: plain
 * text rows showing only the name, and business rows showing name, description and an optional
 * price.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.SearchResultBean
import com.zalvidex.travel.utils.CommonUtils

class SearchStringListAdapter (
    data: MutableList<SearchResultBean>
) : BaseMultiItemQuickAdapter<SearchResultBean, BaseViewHolder>(data) {

    init {
        // 0: plain search text, 1: business result
        addItemType(0, R.layout.item_search_string_list)
        addItemType(1, R.layout.item_search_business_list)
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultBean) {
        // Any view type other than 0 or 1 falls through the when and leaves the row unbound.
        when(holder.itemViewType) {
            0 -> {
                val searchName = holder.getView<TextView>(R.id.search_name)
                searchName.text = item.name
            }
            1 -> {
                val searchBusinessName = holder.getView<TextView>(R.id.search_business_name)
                val descBusiness = holder.getView<TextView>(R.id.desc_business)
                val businessPrice = holder.getView<TextView>(R.id.business_price)
                searchBusinessName.text = item.name
                descBusiness.text = item.desc
                // Null or empty price hides the view; otherwise the new text is set before showing
                // it, so a recycled row never reappears with an old price.
                if(item.price.isNullOrEmpty()) {
                    CommonUtils.hideViews(businessPrice)
                } else {
                    businessPrice.text = item.price
                    CommonUtils.showViews(businessPrice)
                }
            }
        }
    }
}
