/*
 * Binds one Ticket to each row of a RecyclerView list through BaseQuickAdapter. Each row shows the
 * name, an availability line, the sales count, the refund rule, an optional description and a
 * price with a booking button. Each call to convert rebuilds every text and visibility from the
 * item alone, so a recycled row keeps nothing from its previous item. Clicks on the description
 * and on the button go to a single TicketPartClickListener set through setTicketPartClickListener;
 * until one is set, taps do nothing.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.Ticket
import com.zalvidex.travel.utils.CommonUtils

class TicketSecondListAdapter(mutableList: MutableList<Ticket>) :
  BaseQuickAdapter<Ticket, BaseViewHolder>(R.layout.item_ticket_list_second, mutableList) {
  private var mListener: TicketPartClickListener? = null

  override fun convert(holder: BaseViewHolder, item: Ticket) {
    val ticketName = holder.getView<TextView>(R.id.ticket_name)
    val orderToday = holder.getView<TextView>(R.id.order_today)
    val hadSale = holder.getView<TextView>(R.id.had_sale)
    val saleSplit = holder.getView<View>(R.id.sale_split)
    val refundTypeText = holder.getView<TextView>(R.id.refundType)
    val descView = holder.getView<TextView>(R.id.desc)
    val descIcon = holder.getView<IconFontView>(R.id.desc_icon)
    val priceView = holder.getView<TextView>(R.id.price)
    val preOrder = holder.getView<TextView>(R.id.pre_order)

    ticketName.text = item.name
    val canOrderType = item.canOrderType
    // For type "2" the line shows an ordering window. Only canOrderType == 1 gives the text with
    // preOrderTime; null or any other value gives the all-day text.
    if ("2" == item.type) {
      orderToday.visibility = View.VISIBLE
      orderToday.text = if (canOrderType == null || canOrderType != 1) {
        "全天可订"
      } else {
        "${item.preOrderTime} 前可订今日"
      }
    } else {
      //时间
      val sb = StringBuilder()
      // Other types show validity instead. endType 2 gives the permanent text; otherwise an expiry
      // date appears only when endTime is non-empty, and the line stays blank when neither
      // applies.
      if (item.endType == 2) {
        sb.append("永久有效")
      } else {
        val et = item.endTime
        if (!et.isNullOrEmpty()) {
          sb.append("有效期至 ").append(item.endTime)
        }
      }
      orderToday.text = sb
    }
    // The split view shows only when the sale count is shown and type is "2". INVISIBLE keeps its
    // space, so the row layout does not shift.
    if ("2" == item.showSaleNum && item.type == "2") {
      saleSplit.visibility = View.VISIBLE
    } else {
      saleSplit.visibility = View.INVISIBLE
    }
    if ("2" == item.showSaleNum) {
      hadSale.visibility = View.VISIBLE
      hadSale.text = "已售 ${item.saleNum} 张"
    } else {
      hadSale.visibility = View.INVISIBLE
    }
    val refundType = item.refundType
    // refundType 1 gives the day-count text, 2 gives the non-refundable text, and null or any
    // other value gives the refundable-if-unused text. For example, refundType 1 with refundDayNum
    // 3 puts 3 into the day-count text.
    refundTypeText.text = if (refundType == null || refundType != 1) {
      if (2 == refundType) {
        "不可退"
      } else {
        "未使用可退"
      }
    } else {
      "使用日期前 ${item.refundDayNum} 日可退"
    }

    if (item.desc.isNullOrEmpty()) {
      descView.visibility = View.GONE
      descIcon.visibility = View.GONE
    } else {
      descView.visibility = View.VISIBLE
      descIcon.visibility = View.VISIBLE

      // Listeners are set again on every bind and capture the current item, so a recycled row
      // reports the item it now shows.
      descView.setOnClickListener {
        if (CommonUtils.isFastClick()) return@setOnClickListener
        mListener?.onClick(1, item.id, item.desc)
      }
      descIcon.setOnClickListener {
        if (CommonUtils.isFastClick()) return@setOnClickListener
        mListener?.onClick(1, item.id, item.desc)
      }
    }

    priceView.text = item.price.toString()

    if (item.type == "2") {
      preOrder.isEnabled = true
      preOrder.text = "预订"
    } else {

      // When numType is 1, the button is enabled only if stock is greater than the sold count,
      // with null counting as 0. For example, num 5 and saleNum 5 give false and the sold-out
      // label, and a null num always disables the button.
      preOrder.isEnabled = if (item.numType == 1){
        (item.num ?: 0) > (item.saleNum ?: 0)
      } else{
        true
      }

      val btnEnable = preOrder.isEnabled
      preOrder.text = if (btnEnable) "购买" else "售罄"
    }
    // The button sends code 2 and the description sends code 1, matching the listener's doc.
    preOrder.setOnClickListener {
      if (CommonUtils.isFastClick()) return@setOnClickListener
      mListener?.onClick(2, item.id, item.desc)
    }
  }

  fun setTicketPartClickListener(listener: TicketPartClickListener) {
    mListener = listener
  }

  interface TicketPartClickListener {
    /**
     * @param type 1 描述 2.订票
     */
    fun onClick(type: Int, id: Int, desc: String?)
  }
}
