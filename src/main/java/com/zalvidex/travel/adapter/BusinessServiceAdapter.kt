/*
 * Binds a sectioned list of homestay services, in which header entries and service entries share
 * the BusinessHomestayServices type and the base adapter inflates item_business_service_head or
 * item_business_service for each entry. convertHeader draws a section title, a divider hidden only
 * for the row at adapter position 0, and an icon picked by matching the title text against three
 * fixed names. convert fills a service row and shows price and remark only when needPrice is set.
 * Both methods set visibility in each branch on every bind, because RecyclerView reuses holders
 * and a reused row would otherwise keep the previous row's state.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.BusinessHomestayServices
import com.zalvidex.travel.utils.CommonUtils.hideViews
import com.zalvidex.travel.utils.CommonUtils.showViews

class BusinessServiceAdapter(mutableList: MutableList<BusinessHomestayServices>) :
    BaseSectionQuickAdapter<BusinessHomestayServices, BaseViewHolder>(
        R.layout.item_business_service_head, R.layout.item_business_service, mutableList
    ) {

    /**
     * needPrice works as three states: null hides price and remark, 1 shows "免费" (free) in the
     * price view, and any other value shows item.price, or an empty string when price is null.
     */
    override fun convert(holder: BaseViewHolder, item: BusinessHomestayServices) {
        val serviceName = holder.getView<TextView>(R.id.service_name)
        val servicePrice = holder.getView<TextView>(R.id.service_price)
        val serviceRemark = holder.getView<TextView>(R.id.service_remark)
        serviceName.text = item.serviceName
        if (item.needPrice == null) {
            //隐藏price和remark
            hideViews(servicePrice, serviceRemark)
        } else {
            showViews(servicePrice)
            holder.setText(
                R.id.service_price,
                if (item.needPrice == 1) "免费" else item.price ?: ""
            )
            //判断remark
            if (item.remark.isNullOrEmpty()) {
                hideViews(serviceRemark)
            } else {
                showViews(serviceRemark)
                serviceRemark.text = item.remark
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: BusinessHomestayServices) {
        val title = item.name
        val line = helper.getView<View>(R.id.service_split_line)
        // bindingAdapterPosition counts headers and services together, so only the first row of
        // the whole list loses its divider.
        if (helper.bindingAdapterPosition == 0) {
            hideViews(line)
        } else {
            showViews(line)
        }
        helper.setText(R.id.head_title, title)
        val headIcon = helper.getView<IconFontView>(R.id.head_icon)
        // A title other than the three listed leaves iconStr null, which hides the icon below.
        var iconStr: String? = null
        when (title) {
            "热门服务" -> iconStr = "\ue6b9"
            "公共区域" -> iconStr = "\ue6bb"
            "基础设施" -> iconStr = "\ue6e6"
        }
        if (iconStr.isNullOrEmpty()) {
            hideViews(headIcon)
        } else {
            showViews(headIcon)
            headIcon.text = iconStr
        }
    }

}
