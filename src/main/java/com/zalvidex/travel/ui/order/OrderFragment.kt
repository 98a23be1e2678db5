/*
 * Shows a paged order list, filtered by tab, and sends each row's buttons to the pay, coupon,
 * review, reorder, activity-detail, delete and refund screens. Tab selection, pull-to-refresh,
 * load-more and EventBus events all set the shared page and call getList. The reply arrives in the
 * orderListResult observer, which replaces mList on page 1 and appends to it otherwise. Delete
 * records operatePosition before sending its request, so the updateOrderResult observer can remove
 * just that row or else reload page 1. EventBus registration in initData is paired with
 * unregistering in onDestroy.
 */
package com.zalvidex.travel.ui.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseFragment
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.OrderListAdapter
import com.zalvidex.travel.bean.EvaluateUpdateEvent
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.bean.UpdateOrderListEvent
import com.zalvidex.travel.databinding.FragmentOrderBinding
import com.zalvidex.travel.request.OrderDelRequest
import com.zalvidex.travel.request.OrderListRequest
import com.zalvidex.travel.ui.home.activity.ActivityDetailActivity
import com.zalvidex.travel.ui.home.evaluate.EvaluateDetailActivity
import com.zalvidex.travel.ui.home.evaluate.EvaluateInputActivity
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.ui.home.spot.TicketSuccessActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.dialog.MessageDialog
import com.zalvidex.travel.utils.widget.RefundProcessPop
import com.zalvidex.travel.viewModel.OrderViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    /**
     * Index of the row waiting for a delete reply. showDelTip sets it, and the updateOrderResult
     * observer reads it and resets it to null. Null makes that observer reload page 1 instead of
     * removing one row.
     */
    private var operatePosition: Int? = null //操作的下标

    private var adapter: OrderListAdapter? = null

    /**
     * NewInstanceFactory.create builds a plain instance rather than asking a ViewModelStore. lazy
     * gives one instance per fragment instance, created on first use in initData.
     */
    private val orderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(
            OrderViewModel::class.java
        )
    }

    /**
     * Next page to request. Value 1 tells the list observer that the reply replaces the list. It
     * is advanced only after a successful reply.
     */
    private var page = 1

    /**
     * The same list instance is handed to the adapter, so it is changed in place and then followed
     * by notify calls.
     */
    private val mList = mutableListOf<OrderDetailBean>()

    /**
     * Null means all orders (first tab). Otherwise it is the tab index as text, sent as the
     * request type.
     */
    private var orderType: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        (binding.placeholder.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            App.titleBarHeight,
            0,
            0
        )
        binding.placeholder.requestLayout()
        adapter = OrderListAdapter(mList)
        binding.rvOrder.adapter = adapter

        // When an unpaid order's countdown ends, the row is marked timed out locally with status
        // "2", without a server call. The size check guards against a timer firing after the list
        // was cleared or shortened.
        adapter?.setOrderCountDownCallback(object : OrderListAdapter.OrderCountDownCallback {
            override fun onEnd(position: Int, orderId: Int) {
                if (position < mList.size) {
                    val item = mList[position]
                    item.orderSts = "2"
                    item.orderStsStr = "订单超时未支付"
                    adapter?.notifyItemChanged(position)
                }
            }
        })

        adapter?.setEmptyView(R.layout.empty_order_view)
        // Only these three child ids reach the child click listener below. A new button must be
        // added here too.
        adapter?.addChildClickViewIds(R.id.del_icon, R.id.refund_process, R.id.btn_operate)
        // Tapping a row opens the order detail only when orderNum is set.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = mList[position]
            item.orderNum?.let {
                CommonUtils.goOrderDetail(context, item.orderType, it)
            }
        }
        // Repeated fast taps are dropped. A row with no orderNum ignores all three buttons.
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (CommonUtils.isFastClick()) return@setOnItemChildClickListener
            if (position >= mList.size) return@setOnItemChildClickListener
            val item = mList[position]
            val status = item.orderSts
            item.orderNum?.let {
                when (view.id) {
                    R.id.btn_operate -> {
                        // Status "0" goes straight to choosing a payment method, and only when
                        // orderSumCredit is set.
                        if ("0" == status) {
                            //支付
                            item.orderSumCredit?.let { price ->
                                PayTypeChooseActivity.startPayTypeActivity(
                                    context,
                                    price,
                                    it,
                                    item.orderType,
                                    false
                                )
                            }
                        } else {
                            // Other statuses dispatch on the button text that parseOrderStatus
                            // produces. Each case label must match that text exactly, or the tap
                            // does nothing.
                            CommonUtils.parseOrderStatus(item, item.orderType)?.operateButtonText?.let { text ->
                                when (text) {
                                    "使用券码" -> {
                                        //使用券码
                                        TicketSuccessActivity.startTicketSuccessActivity(
                                            context,
                                            it
                                        )
                                    }

                                    "去评价" -> {
                                        //评价入口
                                        val intent =
                                            Intent(
                                                context,
                                                EvaluateInputActivity::class.java
                                            )
                                        // The row index and order id travel with the intent. An
                                        // EvaluateUpdateEvent carrying them back can then be
                                        // matched to this row in onMessageEvent.
                                        intent.putExtra("orderId", item.id)
                                        intent.putExtra("position", position)
                                        startActivity(intent)
                                    }

                                    "查看评价" -> {
                                        //查看评价
                                        val homestayId = item.homestayId?.toIntOrNull() ?: return@setOnItemChildClickListener
                                        // The review-detail screen needs a numeric homestayId. If
                                        // it is missing or not a number, the return above ends the
                                        // whole click handler.
                                        val intent =
                                            Intent(
                                                context,
                                                EvaluateDetailActivity::class.java
                                            )
                                        intent.putExtra("orderId", item.id)
                                        intent.putExtra("position", position)
                                        intent.putExtra("homestayId", homestayId)
                                        startActivity(intent)
                                    }

                                    "重新下单" -> {
                                        // Reordering sends orderType 1 or 4 to the homestay detail
                                        // and every other type to the spot detail. A non-numeric
                                        // homestayId opens nothing.
                                        item.homestayId?.toIntOrNull()?.let { homestayId ->
                                            when (item.orderType) {
                                                1, 4 -> {
                                                    HomestayDetailActivity.startHomestayDetailActivity(
                                                        context,
                                                        homestayId,
                                                        item.orderType
                                                    )
                                                }

                                                else -> {
                                                    SpotDetailActivity.startSpotDetailActivity(
                                                        context,
                                                        homestayId,
                                                        item.orderType
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    "查看详情" -> {
                                        //查看详情
                                    }

                                    "重新报名" -> {
                                        //重新报名跳转活动详情

                                    }
                                }
                                // The last two labels have empty branches above and are handled
                                // here. They open the activity detail only when activityInfo is
                                // present.
                                if (text == "重新报名" || text == "查看详情") {
                                    item.activityInfo?.let {
                                        ActivityDetailActivity.startActivityDetail(
                                            context,
                                            it.id
                                        )
                                    }
                                }
                            }
                        }
                    }
                    R.id.del_icon -> {
                        showDelTip(item, position)
                    }
                    R.id.refund_process -> {
                        showRefundProcess(item)
                    }
                }
            }
        }

        // A page-1 reply clears the list, stops the adapter's countdown timers and ends the
        // refresh animation. A later page ends load-more instead. Example: page 1 succeeds and
        // page becomes 2, then load-more asks for 2, appends it, and page becomes 3. A failed
        // reply leaves page unchanged, so the same page is asked for again. A failed page-1 reply
        // leaves the list empty, which shows the empty view.
        orderViewModel.orderListResult.observe(this) { ret ->
            if (page == 1) {
                mList.clear()
                adapter?.clearTimerFn()
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            if (ret.isSuccess) {
                page++
                ret.data?.let {
                    mList.addAll(it.list)
                    // Turns load-more off once the server reports no next page.
                    binding.refreshLayout.setNoMoreData(!it.hasNextPage)
                }
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyDataSetChanged()
                showToast(ret.msg)
            }
        }

        // Tab 0 sends no type, and tab 2 sends "2". page is reset before getList so the reply
        // replaces the current rows.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    orderType = if (it.position == 0) {
                        null
                    } else {
                        "${it.position}"
                    }
                    page = 1
                    getList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Refresh restarts at page 1. Load-more reuses the page the last success advanced to.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList()
            }
        })

        // After a successful delete, the targeted row is removed in place when its index is still
        // within the list. Otherwise page 1 is reloaded. Example: operatePosition 2 with 5 rows
        // removes row 2, leaving 4. A failure shows the message and keeps operatePosition.
        orderViewModel.updateOrderResult.observe(this) {
            if (it.isSuccess) {
                if (operatePosition != null && (operatePosition ?: 0) < mList.size) {
                    operatePosition?.let { position ->
                        mList.removeAt(position)
                        adapter?.notifyItemRemoved(position)
                    }
                } else {
                    page = 1
                    getList()
                }
                operatePosition = null
            } else {
                showToast(it.msg)
            }
        }

        getList()
    }

    /**
     * Reads page and orderType when it is called, so callers set them before calling.
     */
    private fun getList() {
        orderViewModel.getOrderListFn(
            OrderListRequest(
                page,
                type = orderType
            )
        )
    }

    /**
     * The index is recorded before the dialog shows, so the reply observer knows which row to
     * drop. The delete request is sent only from the dialog's confirm listener.
     */
    private fun showDelTip(
        item: OrderDetailBean,
        position: Int
    ) {
        item.orderNum?.let {
            operatePosition = position
            MessageDialog.Builder(requireContext())
                .setMessage("是否确定删除此订单?")
                .setListener { _ ->
                    orderViewModel.updateOrderFn(
                        OrderDelRequest(
                            orderNum = it
                        )
                    )
                }
                .show()
        }
    }

    /**
     * Opens a non-draggable popup half the screen tall with the refund amount as text plus payment
     * and time fields. It shows nothing when orderSumCredit is null.
     */
    private fun showRefundProcess(item: OrderDetailBean) {
        item.orderSumCredit?.let {
            val halfHeight = CommonUtils.screenHeight / 2
            XPopup.Builder(context)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .enableDrag(false)
                .popupHeight(halfHeight)
                .asCustom(RefundProcessPop(requireContext(), it.toString(), item.payType, item.platTime, item.refundTime)).show()
        }
    }

    /**
     * Any UpdateOrderListEvent reloads the first page of the current tab on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateOrderListEvent) {
        page = 1
        getList()
    }

    /**
     * Updates one row's evaluate field in place when the event's position is in range and its
     * order id matches that row. Example: position 3 with 5 rows and matching ids redraws only row
     * 3. Position -1 or a mismatch falls back to reloading page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvaluateUpdateEvent) {
        val position = event.position
        if (position > -1 && position < mList.size) {
            val item = mList[position]
            if (item.id == event.orderId) {
                item.evaluate = event.evaluate
                adapter?.notifyItemChanged(position)
                return
            }
        }
        page = 1
        getList()
    }

    /**
     * Unregistering matches the register call in initData, so the destroyed fragment stops
     * receiving events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
