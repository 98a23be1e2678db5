/*
 * Binds room type rows: a cover image with radius 8, the name, a summary of beds, occupancy and
 * area, breakfast text, an optional old price, the current price, and a booking button whose state
 * depends on availability and reserveStr.
 */
package com.zalvidex.travel.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.BusinessRoomType
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils

class BusinessRoomTypeAdapter(mutableList: MutableList<BusinessRoomType>) :
    BaseQuickAdapter<BusinessRoomType, BaseViewHolder>(
        R.layout.item_business_room_type, mutableList
    ) {
    override fun convert(holder: BaseViewHolder, item: BusinessRoomType) {

        val roomImg = holder.getView<ImageView>(R.id.room_iv)
        val roomName = holder.getView<TextView>(R.id.room_name)
        val desc = holder.getView<TextView>(R.id.desc)
        val rule = holder.getView<TextView>(R.id.breakfast)
        val oldPrice = holder.getView<TextView>(R.id.old_price)
        val price = holder.getView<TextView>(R.id.price)
        val bookBtn = holder.getView<TextView>(R.id.book_text)

        // The cover is chosen from item.picture by CommonUtils.getStringListCover.
        GlideUtils.loadRadiusImage(context, CommonUtils.getStringListCover(item.picture), roomImg, 8)

        roomName.text = item.name
        // The summary lists each bed as count, "张" and name with no separator, then " 宜住N人", then
        // " N㎡", and skips any part that is null. For example, beds (1, 大床) and (2, 单床) with
        // livable 3 and area 25 give "1张大床2张单床 宜住3人 25㎡".
        val b = StringBuilder()
        if (item.bedList != null && item.bedList.isNotEmpty()) {
            for (bed in item.bedList) {
                b.append(bed.bedNum).append("张").append(bed.name)
            }
        }
        if (item.livable != null) {
            b.append(" 宜住${item.livable}人")
        }
        if (item.area != null) {
            b.append(" ${item.area}㎡")
        }
        desc.text = b.toString()

        // Only a breakfast value of 1 shows "含早餐". Null and every other value show "不含早餐".
        rule.text = if (item.breakfast == 1) "含早餐" else "不含早餐"

        // A null oldPrice hides the view. Otherwise the old price is prefixed with ￥ and drawn
        // with strike-through.
        if (item.oldPrice == null) {
            CommonUtils.hideViews(oldPrice)
        } else {
            CommonUtils.showViews(oldPrice)
            oldPrice.text = "￥${item.oldPrice}"
            oldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        price.text = item.price.toString()

        // A null availableNum counts as 0. Booking is disabled whenever reserveStr is set or the
        // count is below 1, and the button then shows reserveStr or, if that is null, "售罄". For
        // example, availableNum 3 with a null reserveStr enables "抢订", while a null availableNum
        // with a null reserveStr shows a disabled "售罄".
        val count = item.availableNum ?: 0
        if (item.reserveStr != null || count < 1) {
            bookBtn.isEnabled = false
            bookBtn.text = item.reserveStr ?: "售罄"
        } else {
            bookBtn.isEnabled = true
            bookBtn.text = "抢订"
        }
    }
}
