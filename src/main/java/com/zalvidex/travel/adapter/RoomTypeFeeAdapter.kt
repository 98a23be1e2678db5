/*
 * Lists per-date prices as rows of item_pop_fee_detail, each showing the date and the unit price
 * times the current room count.
 */
package com.zalvidex.travel.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.PriceByDate

class RoomTypeFeeAdapter (
    data: MutableList<PriceByDate>
) : BaseQuickAdapter<PriceByDate, BaseViewHolder>(R.layout.item_pop_fee_detail, data) {
    private var buyRoomNum: Int = 1
    /**
     * Starts at 1 and only stores the value without refreshing, so rows already bound keep the old
     * count until they are bound again.
     */
    fun setBuyRoomNum(num: Int) { buyRoomNum = num }

    override fun convert(holder: BaseViewHolder, item: PriceByDate) {
        val productName = holder.getView<TextView>(R.id.product_name)
        val detailFee = holder.getView<TextView>(R.id.detail_fee_one)
        productName.text = item.date
        // Example: price 200 with buyRoomNum 3 shows "￥200 x 3"; no total is computed here.
        detailFee.text = "￥${item.price} x $buyRoomNum"
    }
}
