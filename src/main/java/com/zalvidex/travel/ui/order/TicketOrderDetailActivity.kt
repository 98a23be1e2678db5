/*
 * Shows one ticket order, loaded by the order number passed in the intent. initView wires two
 * LiveData observers: the detail result stores the order, asks for its fee breakdown and fills the
 * screen through setViewData. The fee result then rebuilds the data behind the fee popup. For
 * pending-payment orders a CountDownTimer counts down to 30 minutes after the order's add time and
 * then shows it as expired. An UpdateOrderEvent on the EventBus reloads the detail without the
 * progress dialog, and onDestroy unregisters the bus and stops the timer.
 */
package com.zalvidex.travel.ui.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.bean.PriceByDate
import com.zalvidex.travel.bean.TicketFeeDetailBean
import com.zalvidex.travel.bean.UpdateOrderEvent
import com.zalvidex.travel.databinding.ActivityTicketOrderDetailBinding
import com.zalvidex.travel.request.OrderNumRequest
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.utils.widget.RefundProcessPop
import com.zalvidex.travel.utils.widget.TicketFeeDetailPop
import com.zalvidex.travel.viewModel.OrderViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class TicketOrderDetailActivity : BaseActivity<ActivityTicketOrderDetailBinding>() {
    /**
     * Set once from the intent extra; the detail request, pay and cancel screens and clipboard
     * copy all use it.
     */
    private var orderNum: String? = null
    /**
     * Last loaded detail. The click handlers act only once this is non-null, so taps before the
     * first successful load do nothing.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Data for the fee popup. setViewData builds it from the ticket price, and a non-empty fee
     * list rebuilds it with per-date prices; whichever runs later is kept.
     */
    private var ticketFeeDetail: TicketFeeDetailBean? = null
    /**
     * Built on the first fee tap and then reused, so it keeps the ticketFeeDetail it was created
     * with.
     */
    private var feeDetailPop: TicketFeeDetailPop? = null
    /**
     * At most one countdown: setViewData cancels and clears it before anything else, and onFinish
     * and onDestroy also clear it.
     */
    private var timer: CountDownTimer? = null
    private val orderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }

    override fun getViewBinding(): ActivityTicketOrderDetailBinding {
        return ActivityTicketOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Detail results come from both the first load and EventBus refreshes; each one replaces
        // orderDetail and redraws the whole screen.
        orderViewModel.orderDetailResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                it.data?.let { item ->
                    orderDetail = item
                    // orderDetail is assigned before the fee request, so the fee observer can read
                    // order totals and coupon values from it.
                    orderDetail?.orderNum?.let { orderNum ->
                        orderViewModel.getOrderFeeDetailFn(OrderNumRequest(orderNum))
                    }
                    setViewData(item)
                }
            } else {
                showToast(it.msg)
            }

        }
        // A successful empty list leaves ticketFeeDetail as setViewData built it; a failure hides
        // both fee entry points.
        orderViewModel.orderFeeDetailResult.observe(this) {
            if (it.isSuccess) {
                it?.data?.let { list ->
                    if (list.isNotEmpty()) {
                        val itemDetails = mutableListOf<PriceByDate>()
                        list.forEach { feeItem ->
                            itemDetails.add(PriceByDate(feeItem.checkInTime, feeItem.price))
                        }
                        // Per-date rows replace the single ticket name and unit price, so those
                        // fields are null here.
                        ticketFeeDetail = TicketFeeDetailBean(
                            orderDetail?.orderSumCredit,
                            orderDetail?.orderMoney,
                            null,
                            orderDetail?.houseCount,
                            null,
                            orderDetail?.couponName,
                            if (orderDetail?.couponAmount == null) null else "-￥${orderDetail?.couponAmount}",
                            null,
                            null,
                            itemDetails
                        )
                    }
                }
            } else {
                CommonUtils.hideViews(binding.feeDetail)
                CommonUtils.hideViews(binding.feeDetailIcon)
                showToast(it?.msg)
            }
        }
    }

    override fun initData() {
        // Without the extra, orderNum stays null and no request is ever made.
        intent.getStringExtra("orderNum")?.let {
            orderNum = it
            getDetailFn()
        }
    }

    /**
     * showLoading is false for event refreshes, so the screen updates without a dialog.
     */
    private fun getDetailFn(showLoading: Boolean = true) {
        orderNum?.let {
            if (showLoading) {
                showProgressDialog()
            }
            orderViewModel.getOrderDetailFn(OrderNumRequest(it))
        }
    }

    private fun setViewData(item: OrderDetailBean) {
        timer?.cancel()
        timer = null
        // statusBean gives the default icon, title and description; the pending branch below
        // overrides them.
        val statusBean = CommonUtils.parseOrderStatus(item, item.orderType)
        binding.statusIcon.text = statusBean?.statusIcon
        binding.statusTitle.text = statusBean?.statusStr
        val orderStatus = item.orderSts
        val ticket = item.ticket
        // Cancelling is offered only for status "3" when the ticket allows refunds.
        if (orderStatus == "3" && ticket?.canRefund == true) {
            CommonUtils.showViews(binding.cancelBtn)
        } else {
            CommonUtils.hideViews(binding.cancelBtn)
        }
// 【待支付】
// 待支付状态显示倒计时
        if ("0" == orderStatus) {
            CommonUtils.showViews(binding.needPay)
            binding.statusIcon.text = "\ue6e0"
            binding.statusTitle.text = "待支付"
            binding.bottomButton.text = "立即支付"
            // With no add time, no countdown starts and the description keeps whatever text it
            // had.
            item.addTime?.let { addTime -> countDown(addTime) }
        } else {
            CommonUtils.hideViews(binding.needPay)
            binding.statusDesc.text = statusBean?.statusDesc
            if (orderStatus == "1" || orderStatus == "3") {
                CommonUtils.hideViews(binding.bottomButton)
            } else {
                CommonUtils.showViews(binding.bottomButton)
                // Status "4" reads as order again; every other status except "0", "1" and "3"
                // reads as reorder. onClick sends both to the spot page.
                binding.bottomButton.text = if (orderStatus == "4") "再来一单" else "重新下单"
            }
        }
// 费用详情数据
        item.ticket?.let { roomItem ->
            ticketFeeDetail = TicketFeeDetailBean(
                item.orderSumCredit,
                CommonUtils.mathMultiply(item.houseCount, roomItem.price),
                roomItem.name,
                item.houseCount,
                roomItem.price,
                item.couponName,
                if (item.couponAmount == null) null else "-￥${item.couponAmount}",
                null,
                null
            )
        }
        // Statuses "3" and "4" swap the payment summary for a ticket code fragment built from this
        // order; replace keeps one fragment in the container across refreshes.
        if (orderStatus == "3" || orderStatus == "4") {
            CommonUtils.hideViews(binding.needPayDetail)
            CommonUtils.hideViews(binding.statusDesc)
            CommonUtils.showViews(binding.ticketCodeCard)
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.ticket_code_fm, TicketCodeFragment(item))
                commit()
            }
        } else {
            CommonUtils.hideViews(binding.ticketCodeCard)
            CommonUtils.showViews(binding.statusDesc)
            CommonUtils.showViews(binding.needPayDetail)
            binding.payAmount.text = item.orderSumCredit?.toString()
            binding.ticketName.text = item.ticket?.name
            // Unit price times count, for example "￥50 x 2".
            binding.buyNum.text = "￥${item.ticket?.price} x ${item.houseCount}"
            // endType 2 means no expiry date is shown; otherwise an empty end time gives an empty
            // line.
            binding.ticketEndTime.text = if (item.ticket?.endType == 2) "永久有效" else {
                val endTime = item.ticket?.endTime
                if (endTime.isNullOrEmpty()) "" else "有效期至 $endTime"
            }
            // A coupon of 0 is treated as no coupon and its row is hidden.
            if (item.couponAmount != null && item.couponAmount!! > 0) {
                binding.couponInfo.text = "-￥${item.couponAmount}"
                CommonUtils.showViews(binding.llCouponPay)
            } else {
                CommonUtils.hideViews(binding.llCouponPay)
            }
            binding.payTotal.text = "合计:￥${item.orderSumCredit}"
        }
// 商家信息
        item.homestay?.let {
            GlideUtils.loadRadiusImage(
                this,
                CommonUtils.getStringListCover(it.picture),
                binding.roomTypeCover,
                8
            )
            binding.roomTypeName.text = it.name
            if (!it.openTime.isNullOrEmpty()) {
                binding.openTime.visibility = View.VISIBLE
                binding.openTime.text = it.openTime
            }
            if (!it.remark.isNullOrEmpty()) {
                binding.openTimeRemark.visibility = View.VISIBLE
                binding.openTimeRemark.text = it.remark
            }
        }
// 入住人信息
        item.detailList?.let {
            if (it.isNotEmpty()) {
                // Only the first entry is shown; the order remark is also set only when this list
                // has entries.
                val occupantInfo = it.get(0)
                binding.occupantName.text = occupantInfo.occupantName
                binding.occupantPhone.text = occupantInfo.occupantPhone
                binding.remark.text = if (item.remark.isNullOrEmpty()) "暂无" else item.remark
            }
        }
        binding.orderNum.text = item.orderNum
        binding.orderAddTime.text = item.addTime
        // 支付信息
        if (item.payTime.isNullOrEmpty()) {
            CommonUtils.hideViews(binding.llPayTime)
        } else {
            CommonUtils.showViews(binding.llPayTime)
            binding.orderPayTime.text = item.payTime
        }
        // The paid amount row depends on paySts, separately from whether a pay time exists.
        if (item.paySts == "1") {
            CommonUtils.showViews(binding.llPayAmount)
            binding.orderPayAmount.text = "￥${item.orderSumCredit}"
        } else {
            CommonUtils.hideViews(binding.llPayAmount)
        }

// 退款规则(1限时可退, 2不支持退款, 3未使用可退)
        val refundRulesTxt = when (item.ticket?.refundType) {
            1 -> {
                // The day count is negated so the date is offset back from the check-in date; a
                // missing refundDayNum counts as 0.
                val futureDate = CommonUtils.getFutureDate(
                    -(item.ticket?.refundDayNum ?: 0),
                    CommonUtils.formatDate(item.checkInTime)
                )
                CommonUtils.formatDate2String(futureDate) + " 前可退"
            }
            2 -> "不支持退款"
            3 -> "未使用可退"
            else -> ""
        }
        // An unknown non-null refundType still shows the card, with empty text.
        if (item.ticket?.refundType == null) {
            CommonUtils.hideViews(binding.refundRulesCard)
        } else {
            CommonUtils.showViews(binding.refundRulesCard)
            binding.refundRules.text = refundRulesTxt
        }
        // Runs on every successful load, after the views have their data.
        setOnClickListener(
            binding.iconBack,
            binding.cancelBtn,
            binding.llBusiness,
            binding.feeDetailIcon,
            binding.feeDetail,
            binding.copyNum,
            binding.bottomButton
        )
    }

    /**
     * SingleClick guards the handler against repeated taps in quick succession.
     */
    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.iconBack -> {
                finish()
            }
            binding.cancelBtn -> {
                orderDetail?.let {
                    // Passes -1F for the amount and a coupon flag that is true only for a coupon
                    // above 0.
                    OrderCancelActivity.startOrderCancelActivity(
                        this,
                        orderNum!!,
                        -1F,
                        (it.couponAmount?:0F) > 0F,
                        true,
                        it.ticket?.name ?: ""
                    )
                }
            }
            binding.llBusiness -> {
                orderDetail?.let {
                    val homestayId = it.homestayId
                    if (!homestayId.isNullOrEmpty()) {
                        SpotDetailActivity.startSpotDetailActivity(
                            this,
                            homestayId.toIntOrNull() ?: return,
                            it.orderType
                        )
                    }
                }
            }
            binding.feeDetailIcon, binding.feeDetail -> {
                // Nothing opens until setViewData or the fee result has built the fee data.
                val item = ticketFeeDetail ?: return
                if (feeDetailPop == null) {
                    // The popup sits above the bottom bar and takes half the screen height.
                    val popHeight = CommonUtils.getScreenHeight() / 2
                    feeDetailPop = XPopup.Builder(this)
                        .hasShadowBg(true)
                        .atView(binding.llBottomBtn)
                        .popupPosition(PopupPosition.Top)
                        .popupHeight(popHeight)
                        .asCustom(TicketFeeDetailPop(this, item)) as TicketFeeDetailPop
                }
                feeDetailPop?.show()
            }
            binding.copyNum -> {
                val systemService =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                systemService.setPrimaryClip(ClipData.newPlainText("label", orderNum))
                showToast("复制成功")
            }
            binding.bottomButton -> {
                orderDetail?.let {
                    // The button action is chosen by its current text, which setViewData and
                    // orderExpire set, so an expired order falls through to the spot page.
                    if ("立即支付" == binding.bottomButton.text.toString()) {
                        // Payment opens only when both the total and orderNum are present.
                        it.orderSumCredit?.let { amount ->
                            this@TicketOrderDetailActivity.orderNum?.let { orderNum ->
                                PayTypeChooseActivity.startPayTypeActivity(
                                    this,
                                    amount,
                                    orderNum,
                                    it.orderType
                                )
                            }
                        }
                    } else {
                        val homestayId = it.homestayId
                        if (!homestayId.isNullOrEmpty()) {
                            SpotDetailActivity.startSpotDetailActivity(
                                this,
                                homestayId.toIntOrNull() ?: return,
                                it.orderType
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 查看退款进度
     */
    private fun showRefundProcess(item: OrderDetailBean) {
        // Nothing is shown when the total is null.
        if (item.orderSumCredit != null) {
            val popHeight = CommonUtils.getScreenHeight() / 2
            val popupView = XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .enableDrag(false)
                .popupHeight(popHeight)
                .asCustom(
                    RefundProcessPop(
                        this,
                        item.orderSumCredit.toString(),
                        item.payType,
                        item.platTime,
                        item.refundTime
                    )
                )
            (popupView as RefundProcessPop).show()
        }
    }


    /**
     * 待支付倒计时
     */
    private fun countDown(time: String) {
        // The pay window ends 30 minutes after addTime. With addTime at 10:00:00 and the clock at
        // 10:12:00, interval is 18 minutes and the timer runs 18 minutes.
        val endTime = CommonUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss").time + 1000 * 60 * 30
        val interval = endTime - Date().time
        // A negative interval means the window has passed and marks the order expired. A value
        // above 30 minutes can only come from a device clock behind the order time; the countdown
        // is then capped at the window.
        if (interval < 0) {
            orderExpire()
            return
        }
        timer = object : CountDownTimer(interval.coerceAtMost(1000 * 60 * 30L), 1000) {
            // Ticks every second, writing the remaining time into the status line.
            override fun onTick(millisUntilFinished: Long) {
                binding.statusDesc.text = "未支付 " + CommonUtils.millisecondToTime(
                    millisUntilFinished
                ) + " 后将失效"
            }

            override fun onFinish() {
                // Clears the field before marking expiry, so a later setViewData has no timer to
                // cancel.
                if (timer != null) {
                    timer?.cancel()
                    timer = null
                    orderExpire()
                }
            }
        }
        timer?.start()
    }

    /**
     * 未支付，订单失效
     */
    fun orderExpire() {
        // Changes only these texts; the order data is kept until the next refresh.
        binding.bottomButton.text = "重新下单"
        binding.statusTitle.text = "订单已取消"
        binding.statusDesc.text = "订单超时未支付"
    }

    /**
     * Delivered on the main thread, so getDetailFn and the LiveData observers that follow touch
     * views safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateOrderEvent) {
        // 刷新当前页面
        getDetailFn(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscription from initView, and the timer is cancelled so no more ticks
        // write to the binding.
        EventBus.getDefault().unregister(this)
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }
}
