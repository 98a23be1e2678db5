/*
 * Shows bookable dates for a ticket in a RecyclerView with two row layouts, chosen by the
 * TicketPrice item type 0 or 1 and registered in init. The adapter keeps one selected row index.
 * updateChangePosition moves that index and asks only the affected rows to rebind. convert then
 * compares each row's layoutPosition with the index to pick the selected or the normal background.
 * Type 0 rows can appear as not bookable, and type 1 rows show a prompt instead of a price when
 * they have no date.
 */
package com.zalvidex.travel.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.TicketPrice

class TicketTimeChooseAdapter(mutableList: MutableList<TicketPrice>) :
    BaseMultiItemQuickAdapter<TicketPrice, BaseViewHolder>(mutableList) {

    /**
     * Index of the selected row. It is -1 until updateChangePosition is first called, and only
     * this adapter writes it.
     */
    private var choosePosition: Int = -1

    init {
        addItemType(0, R.layout.item_ticket_order_time)
        addItemType(1, R.layout.item_ticket_order_time_choose)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateChangePosition(position: Int) {
        // When a row was already selected, both the old and the new row rebind so the old one
        // loses its highlight. For example, moving from 2 to 5 refreshes rows 2 and 5. On the
        // first choice only the new row is refreshed.
        if (choosePosition > -1) {
            val oldChoose = choosePosition
            choosePosition = position
            notifyItemChanged(oldChoose)
            notifyItemChanged(choosePosition)
        } else {
            choosePosition = position
            notifyItemChanged(choosePosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: TicketPrice) {

        when (holder.itemViewType) {
            0 -> {
                val llItem = holder.getView<LinearLayout>(R.id.ll_item)
                val time = holder.getView<TextView>(R.id.time)
                val llPrice = holder.getView<LinearLayout>(R.id.ll_price)
                val ticketPrice = holder.getView<TextView>(R.id.ticket_price)
                val disableBook = holder.getView<TextView>(R.id.disable_book)

                time.text = item.dateFormat
                // preSts 0 disables the row and replaces the price with the unavailable label. Any
                // other value makes the row selectable and highlights it when it is the chosen
                // row.
                if (item.preSts == 0) {
                    llItem.isEnabled = false
                    llPrice.visibility = View.GONE
                    disableBook.visibility = View.VISIBLE
                } else {
                    llItem.isEnabled = true
                    // Selection is matched by layoutPosition against the stored index, not against
                    // a particular TicketPrice. After items are inserted or removed, the highlight
                    // therefore stays on the index, not on the item.
                    llItem.background = context.getDrawable(
                        if (choosePosition != holder.layoutPosition) R.drawable.shape_ticket_pre_time_enable
                        else R.drawable.shape_ticket_pre_time_selected
                    )
                    llPrice.visibility = View.VISIBLE
                    ticketPrice.text = item.price.toString()
                    disableBook.visibility = View.GONE
                }
            }
            1 -> {
                val rlItem = holder.getView<LinearLayout>(R.id.rl_item)
                val time = holder.getView<TextView>(R.id.time)
                val llPrice = holder.getView<LinearLayout>(R.id.ll_price)
                val ticketPrice = holder.getView<TextView>(R.id.ticket_price)
                val chooseTimeTip = holder.getView<TextView>(R.id.choose_time_tip)

                // A non-empty date shows the date, its price and a background based on selection.
                // Otherwise only the choose-time prompt is visible.
                if (!item.date.isNullOrEmpty()) {
                    rlItem.isEnabled = true
                    rlItem.background = context.getDrawable(
                        if (choosePosition != holder.layoutPosition) R.drawable.shape_ticket_pre_time_enable
                        else R.drawable.shape_ticket_pre_time_selected
                    )
                    time.visibility = View.VISIBLE
                    llPrice.visibility = View.VISIBLE
                    ticketPrice.text = item.price.toString()
                    chooseTimeTip.visibility = View.GONE
                    time.text = item.date
                } else {
                    time.visibility = View.GONE
                    llPrice.visibility = View.GONE
                    chooseTimeTip.visibility = View.VISIBLE
                }
            }
        }


    }
}
