/*
 * Collects a cancellation reason and then submits either an order cancellation or, for ticket
 * orders, a refund request for a chosen number of tickets. The companion starter puts the order
 * number, refund amount, coupon flag, ticket flag and ticket name into intent extras. initData
 * reads those extras, requests the reason list and, for tickets, asks for the refundable price and
 * count. The observers registered in initView receive these results: they fill the reason list and
 * rebuild the refund total. On a successful submit they post two update events and close the
 * screen.
 */
package com.zalvidex.travel.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvidex.common.widget.NoteRvItemDecoration
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.adapter.OrderReasonAdapter
import com.zalvidex.travel.bean.ReasonListBean
import com.zalvidex.travel.bean.UpdateOrderEvent
import com.zalvidex.travel.bean.UpdateOrderListEvent
import com.zalvidex.travel.databinding.ActivityOrderCancelBinding
import com.zalvidex.travel.request.OrderCancelRequest
import com.zalvidex.travel.request.OrderNumRequest
import com.zalvidex.travel.request.TicketRefundRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.OrderViewModel
import org.greenrobot.eventbus.EventBus

class OrderCancelActivity : BaseActivity<ActivityOrderCancelBinding>() {
    override fun getViewBinding(): ActivityOrderCancelBinding {
        return ActivityOrderCancelBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily on first access through NewInstanceFactory, which builds a new OrderViewModel
     * instance.
     */
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }

    private var orderNum: String? = null
    private var reason: String? = null
    private var isTicket = false
    /**
     * Per-ticket price from the refund-info response; totalPrice is refundNum times this value and
     * is sent with the refund request.
     */
    private var price = 0F
    private var totalPrice = 0F
    /**
     * Starts at 1, and the only thing keeping it within 1..refundMax is the enabled state of the
     * minus and add buttons.
     */
    private var refundNum = 1
    /**
     * Set from the server's canRefundNum; it stays 1 until refund info arrives.
     */
    private var refundMax = 1
    private var hadUseCoupon = false
    private var mList: MutableList<ReasonListBean> = ArrayList()

    override fun initView() {
        val orderReasonAdapter = OrderReasonAdapter(mList)
        binding.rvReason.adapter = orderReasonAdapter
        binding.rvReason.addItemDecoration(NoteRvItemDecoration())
        orderReasonAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (position < mList.size) {
                val reasonListBean = mList[position]
                // First selection of a reason: enable confirming if a refund amount is shown
                if (reason.isNullOrEmpty()) {
                    binding.confirmCancel.text = "确定"
                    binding.confirmCancel.isEnabled = binding.refundAmount.text.toString().isNotEmpty()
                }
                reason = reasonListBean.reason
                orderReasonAdapter.changeSelectedPosition(position)
            }
        }
        orderViewModel.reasonResult.observe(this) {
            if (it.isSuccess) {
                val list = it.data
                if (list != null) {
                    // Appends rather than replaces, so each successful result adds its entries to
                    // whatever mList already holds.
                    mList.addAll(list)
                    orderReasonAdapter.setList(mList)
                }
            } else {
                showToast(it.msg)
            }
        }
        orderViewModel.cancelOrderResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                showToast(if (isTicket) "申请退款成功" else "取消成功")
                // Both events are posted before finish so that their subscribers can refresh the
                // order views.
                EventBus.getDefault().post(UpdateOrderEvent(true))
                EventBus.getDefault().post(UpdateOrderListEvent(true))
                finish()
            } else {
                showToast(it.msg)
            }
        }
        orderViewModel.ticketRefundInfoResult.observe(this) {
            if (it.isSuccess) {
                val refundInfo = it.data
                if (refundInfo != null) {
                    CommonUtils.showViews(binding.ticketLl)
                    price = refundInfo.price.toFloat()
                    refundMax = refundInfo.canRefundNum
                    // The default delta of 0 only recomputes the total: with price 25 and
                    // refundNum 1 the amount shows "￥25.0".
                    computeTotalPrice()
                }
            } else {
                showToast(it.msg)
                // On failure the amount is cleared and confirming is disabled, so a refund cannot
                // be sent without a known price.
                binding.refundAmount.text = ""
                binding.confirmCancel.isEnabled = false
            }
        }
    }

    override fun initData() {
        orderViewModel.getReasonListFn()
        orderNum = intent.getStringExtra("orderNum")
        // -1 acts as the marker for no amount, and the amount text is set only for values above
        // it.
        val refundAmount = intent.getFloatExtra("refundAmount", -1f)
        hadUseCoupon = intent.getBooleanExtra("hadUseCoupon", false)
        isTicket = intent.getBooleanExtra("isTicket", false)
        if (hadUseCoupon) {
            binding.refundCoupon.visibility = View.VISIBLE
        }
        if (refundAmount > -1) {
            binding.refundAmount.text = "￥${refundAmount}"
        }
        // Only ticket orders that have an order number fetch refund info and get the ticket title
        // and name.
        if (isTicket && orderNum != null) {
            titleBar?.setTitle("申请退款")
            intent.getStringExtra("ticketName")?.let {
                binding.ticketName.text = it
            }
            orderViewModel.selectRefundPriceFn(OrderNumRequest(orderNum!!))
        }
        setOnClickListener(binding.confirmCancel, binding.numMinus, binding.numAdd)
    }

    private fun changeRefundButtonEnable() {
        // With refundMax 3 and refundNum 3, add is disabled and minus stays enabled; with
        // refundMax 1 both are disabled.
        binding.numMinus.isEnabled = refundNum > 1
        binding.numAdd.isEnabled = refundNum < refundMax
    }

    /**
     * num is a delta applied to refundNum before the buttons, count and total are refreshed; for
     * example, price 12.5, refundNum 2 and a delta of 1 give refundNum 3 and totalPrice 37.5.
     */
    private fun computeTotalPrice(num: Int = 0) {
        refundNum += num
        changeRefundButtonEnable()
        binding.tvRefundNum.text = refundNum.toString()
        totalPrice = CommonUtils.mathMultiply(refundNum, price)
        binding.refundAmount.text = "￥${totalPrice}"
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view) {
            binding.confirmCancel -> {
                // Taps are ignored until a reason has been chosen in the list.
                if (reason.isNullOrEmpty()) {
                    return
                }
                if (orderNum != null) {
                    showProgressDialog(if (isTicket) "申请退款中..." else "取消中...")
                    if (isTicket) {
                        // The ticket path sends the current count and the total last computed by
                        // computeTotalPrice.
                        orderViewModel.ticketRefundFn(TicketRefundRequest(orderNum!!, refundNum, totalPrice, reason!!))
                    } else {
                        orderViewModel.cancelOrderFn(OrderCancelRequest(orderNum!!, reason!!))
                    }
                }
            }

            binding.numMinus -> {
                computeTotalPrice(-1)
            }

            binding.numAdd -> {
                computeTotalPrice(1)
            }
        }
    }

    companion object {
        /**
         * The extra keys written here must match the ones initData reads. startActivity is called
         * only when activity is non-null.
         */
        fun startOrderCancelActivity(
            activity: Context?,
            orderNum: String,
            refundAmount: Float,
            hadUseCoupon: Boolean,
            isTicket: Boolean = false,
            ticketName: String = ""
        ) {
            val intent = Intent(activity, OrderCancelActivity::class.java)
            val bundle = Bundle()
            bundle.putString("orderNum", orderNum)
            bundle.putFloat("refundAmount", refundAmount)
            bundle.putBoolean("hadUseCoupon", hadUseCoupon)
            bundle.putBoolean("isTicket", isTicket)
            bundle.putString("ticketName", ticketName)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }
}
