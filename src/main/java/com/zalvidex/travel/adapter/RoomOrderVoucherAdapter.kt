/*
 * Binds each RoomOrderVoucher to a row of item_room_order_voucher, writing its title and name into
 * two text views and showing the go-business icon only when the voucher carries a businessId.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.RoomOrderVoucher

class RoomOrderVoucherAdapter (
    data: MutableList<RoomOrderVoucher>
) : BaseQuickAdapter<RoomOrderVoucher, BaseViewHolder>(R.layout.item_room_order_voucher, data) {

    override fun convert(holder: BaseViewHolder, item: RoomOrderVoucher) {
        val voucherTitle = holder.getView<TextView>(R.id.voucher_title)
        val voucherName = holder.getView<TextView>(R.id.voucher_name)
        val goBusinessIcon = holder.getView<IconFontView>(R.id.go_business_icon)
        voucherTitle.text = item.title
        voucherName.text = item.name
        // A null businessId hides the icon with GONE, so it takes no space; any non-null id, zero
        // included, shows it.
        goBusinessIcon.visibility = if(item.businessId == null) View.GONE else View.VISIBLE
    }
}
