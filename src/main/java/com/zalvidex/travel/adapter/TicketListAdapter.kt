/*
 * Two-level ticket list: each TicketType row shows its name and, when it has tickets, a nested
 * TicketSecondListAdapter in a NoScrollRecyclerView. Clicks in nested rows are forwarded through
 * this adapter's single TicketClickListener, so the screen registers one listener with
 * setTicketClickListener instead of one per row.
 */
package com.zalvidex.travel.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvidex.common.widget.MyRvItemDecoration
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.TicketType
import com.zalvidex.travel.utils.NoScrollRecyclerView

class TicketListAdapter (
    data: MutableList<TicketType>
) : BaseQuickAdapter<TicketType, BaseViewHolder>(R.layout.item_ticket_list_first, data) {

    /**
     * Read at click time, not bind time, so a listener set after rows are bound still gets clicks;
     * while null, clicks are dropped.
     */
    private var mListener: TicketClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TicketType) {
        val ticketTypeName = holder.getView<TextView>(R.id.ticket_type_name)
        val rvTicket = holder.getView<NoScrollRecyclerView>(R.id.rv_ticket)
        ticketTypeName.text = item.name
        // A null or empty ticketList hides the nested list.
        if(!item.ticketList.isNullOrEmpty()) {
            rvTicket.visibility = View.VISIBLE
            rvTicket.layoutManager = LinearLayoutManager(context)
            // addItemDecoration adds to what is already there, so the divider is added only when
            // the recycled row does not have one yet.
            if ((0 until rvTicket.itemDecorationCount).none { rvTicket.getItemDecorationAt(it) is MyRvItemDecoration }) {
                rvTicket.addItemDecoration(MyRvItemDecoration(context.getColor(R.color.app_back_ground_f5)))
            }
            // Each bind builds a new layout manager and a new inner adapter over a copy of the
            // list.
            val adapter = TicketSecondListAdapter(item.ticketList!!.toMutableList())
            rvTicket.adapter = adapter
            adapter.setTicketPartClickListener(object : TicketSecondListAdapter.TicketPartClickListener {
                override fun onClick(type: Int, id: Int, desc: String?) {
                    // Forwards type, id and desc unchanged to the outer listener.
                    mListener?.onClick(type, id, desc)
                }

            })
        } else {
            rvTicket.visibility = View.GONE
        }
    }

    fun setTicketClickListener(listener: TicketClickListener) {
        this.mListener = listener
    }

    interface TicketClickListener {
        fun onClick(type: Int, id: Int, desc: String?)
    }

}
