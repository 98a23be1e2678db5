/*
 * Renders a two-level list of homestay services: each outer row shows an optional icon and a
 * category name, then hands its nested homestayServices to a RoomTypeServiceSecondAdapter set on
 * an inner NoScrollRecyclerView.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.BusinessHomestayServices
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.NoScrollRecyclerView

class RoomTypeServiceAdapter (
    data: MutableList<BusinessHomestayServices>
) : BaseQuickAdapter<BusinessHomestayServices, BaseViewHolder>(R.layout.item_room_type_service, data) {

    override fun convert(holder: BaseViewHolder, item: BusinessHomestayServices) {
        val serviceIcon = holder.getView<IconFontView>(R.id.service_icon)
        val serviceName = holder.getView<TextView>(R.id.service_name)
        val serviceRv = holder.getView<NoScrollRecyclerView>(R.id.service_rv)

        // A null or empty icon hides the icon view; otherwise the value goes through
        // CommonUtils.getUniCodeIcon before becoming the IconFontView text.
        if(item.icon.isNullOrEmpty()) {
            CommonUtils.hideViews(serviceIcon)
        } else {
            CommonUtils.showViews(serviceIcon)
            serviceIcon.text = CommonUtils.getUniCodeIcon(item.icon)
        }
        serviceName.text = item.name
        // With null homestayServices no adapter is set, so a recycled row keeps its previous inner
        // list.
        item.homestayServices?.let {
            val adapter = RoomTypeServiceSecondAdapter(it.toMutableList())
            serviceRv.adapter = adapter
        }
    }
}
