/*
 * Inner list of RoomTypeServiceAdapter: each row of item_room_type_service_second shows only the
 * item's serviceName, while the outer rows use name and icon of the same type.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.BusinessHomestayServices

class RoomTypeServiceSecondAdapter (
    data: MutableList<BusinessHomestayServices>
) : BaseQuickAdapter<BusinessHomestayServices, BaseViewHolder>(R.layout.item_room_type_service_second, data) {

    override fun convert(holder: BaseViewHolder, item: BusinessHomestayServices) {
        val name = holder.getView<TextView>(R.id.name)
        name.text = item.serviceName
    }
}
