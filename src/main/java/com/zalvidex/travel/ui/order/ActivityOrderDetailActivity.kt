/*
 * Shows one activity order, looked up by the "orderNum" intent extra, and lets the user pay,
 * cancel, follow a refund, open the fee breakdown, copy the order number or sign up again.
 * initData registers with EventBus and calls getDetailFn. The orderDetailResult observer then
 * stores the detail, requests the fee list and calls setViewData. The orderFeeDetailResult
 * observer builds the TicketFeeDetailBean that the fee popup shows. setViewData sets text and
 * visibility from orderSts, paySts and the activity info, and starts a payment countdown held in
 * timer when orderSts is "0". An UpdateOrderEvent reloads the order without a dialog, and
 * onDestroy unregisters and cancels the timer.
 */
package com.zalvidex.travel.ui.order

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.bean.PriceByDate
import com.zalvidex.travel.bean.TicketFeeDetailBean
import com.zalvidex.travel.bean.UpdateOrderEvent
import com.zalvidex.travel.databinding.ActivityOrderDetailBinding
import com.zalvidex.travel.request.OrderNumRequest
import com.zalvidex.travel.ui.home.activity.ActivityDetailActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.utils.widget.RefundProcessPop
import com.zalvidex.travel.utils.widget.TicketFeeDetailPop
import com.zalvidex.travel.viewModel.OrderViewModel
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 活动订单详情页
 */
class ActivityOrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {
    /**
     * Set only from the "orderNum" intent extra; if that extra is missing, no request is ever made
     * and the page keeps its layout defaults.
     */
    private var orderNum: String? = null
    /**
     * Latest successful detail; while it is null, the cancel, refund and bottom-button actions do
     * nothing.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Built by the fee observer only when the fee list is non-empty; while it is null, a fee click
     * returns without opening a popup.
     */
    private var ticketFeeDetail: TicketFeeDetailBean? = null
    /**
     * Created on the first fee click and reused on every later click.
     */
    private var feeDetailPop: TicketFeeDetailPop? = null
    /**
     * Created directly through NewInstanceFactory, so the instance belongs to this activity object
     * and is not kept in a ViewModelStore across recreation.
     */
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }

    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    /**
     * Registers the two result observers; the requests that feed them are made from getDetailFn.
     */
    override fun initView() {
        // Every detail result dismisses the progress dialog, including failures and silent reloads
        // where no dialog was shown.
        orderViewModel.orderDetailResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                it.data?.let { detail ->
                    orderDetail = detail
                    // orderDetail is assigned before the fee request so the fee observer can read
                    // the order totals from it; with a null orderNum no fee list is requested and
                    // the fee popup stays unavailable.
                    detail.orderNum?.let { num ->
                        orderViewModel.getOrderFeeDetailFn(OrderNumRequest(num))
                    }
                    setViewData(detail)
                }
            } else {
                showToast(it.msg)
            }
        }
        // The totals come from orderDetail, not from this response; the response only supplies one
        // check-in time and price pair per item.
        orderViewModel.orderFeeDetailResult.observe(this) {
            if (it.isSuccess) {
                it.data?.let { list ->
                    if (list.isNotEmpty()) {
                        val priceList: MutableList<PriceByDate> = mutableListOf()
                        list.forEach { item ->
                            priceList.add(
                                PriceByDate(
                                    item.checkInTime,
                                    item.price
                                )
                            )
                        }
                        // The coupon amount is turned into display text here, e.g. a couponAmount
                        // of 5.0 becomes "-￥5.0", while a null coupon stays null instead of
                        // becoming a zero string.
                        ticketFeeDetail = TicketFeeDetailBean(
                            payAmount = orderDetail?.orderSumCredit,
                            originalAmount = orderDetail?.orderMoney,
                            ticketName = null,
                            ticketNum = orderDetail?.houseCount,
                            onePrice = null,
                            couponNameStr = orderDetail?.couponName,
                            couponAmount = if (orderDetail?.couponAmount == null) null else "-￥${orderDetail?.couponAmount}",
                            couponCode = null,
                            couponReceiveCode = null,
                            roomTypeFee = priceList
                        )
                    }
                }
            } else {
                // On a failed fee request both fee entry points are hidden, and nothing in this
                // class shows them again.
                CommonUtils.hideViews(binding.feeDetail)
                CommonUtils.hideViews(binding.feeDetailIcon)
                showToast(it.msg)
            }
        }
    }

    /**
     * Registers for UpdateOrderEvent before the first load; onDestroy does the matching
     * unregister.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        intent.getStringExtra("orderNum")?.let {
            orderNum = it
            getDetailFn()
        }
    }

    /**
     * The event reload passes false so a background refresh shows no dialog; the matching dismiss
     * happens in the detail observer.
     */
    private fun getDetailFn(showLoading: Boolean = true) {
        orderNum?.let {
            if (showLoading) {
                showProgressDialog()
            }
            orderViewModel.getOrderDetailFn(OrderNumRequest(it))
        }
    }

    /**
     * Runs on every successful detail load, so the view state is rewritten from the new detail
     * each time.
     */
    @SuppressLint("SetTextI18n")
    private fun setViewData(detail: OrderDetailBean) {
        // The parsed status gives the default icon, title and description; orderSts "0" overrides
        // the icon and title below.
        val status = CommonUtils.parseOrderStatus(detail, detail.orderType)
        binding.statusIcon.text = status?.statusIcon
        binding.statusTitle.text = status?.statusStr
        // Only orderSts "8" and "5" show the two refund progress entries.
        when (detail.orderSts) {
            "8", "5" -> {
                CommonUtils.showViews(binding.refundProcessIcon)
                CommonUtils.showViews(binding.refundProcess)
            }
            else -> {
                CommonUtils.hideViews(binding.refundProcessIcon)
                CommonUtils.hideViews(binding.refundProcess)
                if (detail.orderSts == "3") {
                    CommonUtils.showViews(binding.cancelBtn)
                }
            }
        }
        // A countdown from a previous load is stopped first, so a reload never leaves two timers
        // writing to statusDesc.
        timer?.cancel()
        timer = null
        // For orderSts "0", statusDesc is written by the countdown rather than from the parsed
        // status, and the "立即支付" text is what onClick later checks to choose payment.
        when (detail.orderSts) {
            "0" -> {
                CommonUtils.showViews(binding.needPay, binding.needPayLine)
                binding.payAmount.text = detail.orderSumCredit?.toString()
                binding.statusIcon.text = "\ue6e0"
                binding.statusTitle.text = "待支付"
                binding.bottomButton.text = "立即支付"
                countDown(detail.addTime)
            }
            else -> {
                CommonUtils.hideViews(binding.needPay, binding.needPayLine)
                binding.statusDesc.text = status?.statusDesc
                binding.bottomButton.text = "重新报名"
            }
        }
        // This check runs last, so it decides the final visibility of cancelBtn: "1" or "3" show
        // it and hide the bottom bar, and every other status hides it and shows the bottom bar.
        if (detail.orderSts == "1" || detail.orderSts == "3") {
            CommonUtils.showViews(binding.cancelBtn)
            CommonUtils.hideViews(binding.llBottomBtn)
        } else {
            CommonUtils.hideViews(binding.cancelBtn)
            CommonUtils.showViews(binding.llBottomBtn)
        }

        /* 活动信息展示 */
        detail.activityInfo?.let {
            // Only the first picture is used as the cover, drawn with corner radius 8.
            GlideUtils.loadRadiusImage(
                this,
                CommonUtils.getStringListCover(it.pictures?.firstOrNull()),
                binding.roomTypeCover,
                8
            )
            binding.activityName.text = it.name
            binding.payActivityName.text = it.name
            binding.activityTime.text =
                "活动时间 ${CommonUtils.formatDate2String(it.start)}-${CommonUtils.formatDate2String(it.end)}"
            binding.activityFee.text = "￥ ${detail.orderSumCredit ?: 0.0}"
            CommonUtils.hideViews(binding.enrollTimeTitle)
            binding.enrollTime.text = it.place ?: ""
            // The enrollment number card is shown only for orderSts "1", "3" or "4".
            if (detail.orderSts == "1"
                || detail.orderSts == "3"
                || detail.orderSts == "4"
            ) {
                binding.cardEnrollId.visibility = View.VISIBLE
                binding.enrollIdCard.text = it.enterNum
            } else {
                binding.cardEnrollId.visibility = View.GONE
            }
        }
        // Only the first entry's name and phone are shown; a null or empty list leaves these texts
        // as they were.
        detail.detailList?.let {
            if (it.isNotEmpty()) {
                val first = it[0]
                binding.occupantName.text = first.occupantName
                binding.occupantPhone.text = first.occupantPhone
            }
        }
        binding.orderNum.text = detail.orderNum
        binding.orderAddTime.text = detail.addTime
        // The pay time row appears only when payTime is non-empty, and the pay amount row only
        // when paySts is "1".
        if (detail.payTime.isNullOrEmpty()) {
            CommonUtils.hideViews(binding.llPayTime)
        } else {
            CommonUtils.showViews(binding.llPayTime)
            binding.orderPayTime.text = detail.payTime
        }
        if (detail.paySts == "1") {
            CommonUtils.showViews(binding.llPayAmount)
            binding.orderPayAmount.text = "￥${detail.orderSumCredit}"
        } else {
            CommonUtils.hideViews(binding.llPayAmount)
        }
        // Listeners are set again on each load, and all of them lead to the same onClick.
        setOnClickListener(
            binding.iconBack,
            binding.cancelBtn,
            binding.refundProcess,
            binding.refundProcessIcon,
            binding.feeDetailIcon,
            binding.feeDetail,
            binding.copyNum,
            binding.bottomButton
        )
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.iconBack -> {
                finish()
            }
            binding.cancelBtn -> {
                orderDetail?.let {
                    // orderNum!! holds here because orderDetail is only set from a request made
                    // with a non-null orderNum. A null credit is passed as 0, and the flag is true
                    // only for a coupon amount above 0.
                    OrderCancelActivity.startOrderCancelActivity(
                        this,
                        orderNum!!,
                        it.orderSumCredit ?: 0F,
                        (it.couponAmount ?: 0F) > 0
                    )
                }
            }
            binding.refundProcess, binding.refundProcessIcon -> {
                orderDetail?.let {
                    showRefundProcess(it)
                }
            }
            binding.feeDetailIcon, binding.feeDetail -> {
                if (ticketFeeDetail == null) {
                    return
                }
                // Half the screen height, anchored above the bottom bar and opening upward.
                if (feeDetailPop == null) {
                    val h: Int = CommonUtils.getScreenHeight() / 2
                    feeDetailPop =
                        XPopup.Builder(this)
                            .hasShadowBg(true)
                            .atView(binding.llBottomBtn)
                            .popupPosition(PopupPosition.Top)
                            .popupHeight(h)
                            .asCustom(TicketFeeDetailPop(this, ticketFeeDetail!!)) as TicketFeeDetailPop
                }
                feeDetailPop?.show()
            }
            binding.copyNum -> {
                // 获取剪贴板管理器：
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("label", orderNum)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                showToast("复制成功")
            }
            binding.bottomButton -> {
                orderDetail?.let {
                    // The button text doubles as state: "立即支付" leads to payment, while any other
                    // text, including "重新下单" after expiry, opens the activity detail instead.
                    if ("立即支付" == binding.bottomButton.text.toString()) {
                        if (orderNum == null || it.orderSumCredit == null) {
                            return
                        }
                        PayTypeChooseActivity.startPayTypeActivity(
                            this,
                            it.orderSumCredit!!,
                            orderNum!!,
                            5
                        )
                    } else {
                        it.activityInfo?.let { activityInfoBean ->
                            ActivityDetailActivity.startActivityDetail(
                                this,
                                activityInfoBean.id
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showRefundProcess(item: OrderDetailBean) {
        // No popup opens when orderSumCredit is null; otherwise it is shown at half the screen
        // height with dragging disabled.
        item.orderSumCredit?.let {
            val h: Int = CommonUtils.getScreenHeight() / 2
            XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .enableDrag(false)
                .popupHeight(h)
                .asCustom(
                    RefundProcessPop(
                        this,
                        item.orderSumCredit.toString(),
                        item.payType,
                        item.platTime,
                        item.refundTime
                    )
                ).show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun countDown(startTime: String?) {
        // Example: an addTime of 10:00:00 with the device clock at 10:12:30 gives countTime
        // 1,050,000 ms, so the first tick shows about 17.5 minutes left.
        val expirationTime =
            CommonUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss").time + 30 * 60 * 1000
        val now = Date().time
        var countTime = expirationTime - now
        // The payment window is 30 minutes from addTime: expiry = addTime + 1,800,000 ms. A
        // negative remainder means the window has passed and shows the expired state at once; one
        // above 30 minutes means addTime lies in the future relative to the device clock, and the
        // countdown is then capped at the window.
        if (countTime < 0) {
            orderExpire()
            return
        }
        // Ticks every 1000 ms, and each tick rewrites statusDesc with the time remaining.
        timer = object : CountDownTimer(countTime.coerceAtMost(30 * 60 * 1000L), 1000) {
            override fun onTick(l: Long) {
                binding.statusDesc.text =
                    "未支付 ${CommonUtils.millisecondToTime(l)} 后将失效"
            }

            // The field is cleared before orderExpire, so onDestroy and the next setViewData find
            // no timer to cancel; the order itself is not reloaded.
            override fun onFinish() {
                if (timer != null) {
                    timer!!.cancel()
                    timer = null
                    orderExpire()
                }
            }
        }
        timer!!.start()
    }

    /**
     * Changes only labels; orderDetail keeps its old orderSts, and the new button text sends the
     * next bottom click to the activity detail.
     */
    @SuppressLint("SetTextI18n")
    fun orderExpire() {
        binding.bottomButton.text = "重新下单"
        binding.statusTitle.text = "订单已取消"
        binding.statusDesc.text = "订单超时未支付"
    }

    /**
     * Shared by setViewData, the countdown callbacks and onDestroy; at most one timer is kept,
     * because setViewData cancels the previous one before starting another.
     */
    var timer: CountDownTimer? = null

    /**
     * Delivered on the main thread, so the reload may touch views; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateOrderEvent) {
        getDetailFn(false)
    }

    /**
     * Cancelling here stops the countdown from writing to this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        timer?.let {
            it.cancel()
            timer = null
        }
    }
}
