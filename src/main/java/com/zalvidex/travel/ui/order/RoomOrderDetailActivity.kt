/*
 * Shows the detail screen of one room booking, identified by the "orderNum" intent extra. initData
 * stores that number and requests the order; the observer set up in initView keeps the result in
 * orderDetail, requests the nightly fee breakdown and calls setViewData. setViewData fills the
 * views, picks the bottom button label and starts a 30-minute payment countdown for unpaid orders.
 * The fee result is merged with orderDetail into ticketFeeDetail for the fee popup. onClick
 * dispatches taps, partly by the label setViewData wrote, while an UpdateOrderEvent reloads the
 * order without a loading dialog and onDestroy unregisters and stops the timer.
 */
package com.zalvidex.travel.ui.order

import android.annotation.SuppressLint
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
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.bean.PriceByDate
import com.zalvidex.travel.bean.RoomOrderVoucher
import com.zalvidex.travel.bean.TicketFeeDetailBean
import com.zalvidex.travel.bean.UpdateOrderEvent
import com.zalvidex.travel.databinding.ActivityRoomOrderDetailBinding
import com.zalvidex.travel.request.OrderNumRequest
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.utils.widget.RefundProcessPop
import com.zalvidex.travel.utils.widget.RoomOrderVoucherPop
import com.zalvidex.travel.utils.widget.TicketFeeDetailPop
import com.zalvidex.travel.viewModel.OrderViewModel
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * *
 *  订单详情
 */
class RoomOrderDetailActivity : BaseActivity<ActivityRoomOrderDetailBinding>() {

    /**
     * Built on first access by instantiating OrderViewModel directly through NewInstanceFactory,
     * not fetched from the activity's ViewModelStore.
     */
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }
    /**
     * Latest order from a successful load; the click branches that need it do nothing while it is
     * null.
     */
    private var orderDetail: OrderDetailBean? = null
    /**
     * Stays null until the fee call returns a non-empty list, and the fee entry tap returns early
     * while it is null.
     */
    private var ticketFeeDetail: TicketFeeDetailBean? = null
    /**
     * Created on the first fee tap and reused on later taps.
     */
    private var feeDetailPop: TicketFeeDetailPop? = null
    /**
     * Kept for reloads, copying, cancelling and paying.
     */
    private var orderNum: String? = null
    /**
     * Filled only for a cancelled order whose content is non-empty; the voucher tap shows nothing
     * otherwise.
     */
    private val voucherList = mutableListOf<RoomOrderVoucher>()
    /**
     * The running payment countdown; it is cancelled and cleared before each rebind and in
     * onDestroy.
     */
    var timer: CountDownTimer? = null

    override fun getViewBinding(): ActivityRoomOrderDetailBinding {
        return ActivityRoomOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Needed for onMessageEvent to receive events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        val orderNum = intent.getStringExtra("orderNum")
        // Without the extra, no request is made and the screen stays unfilled.
        if (orderNum != null) {
            this.orderNum = orderNum
            getDetailFn()
        }

    }

    /**
     * showLoading is false for event-driven refreshes; the dialog is dismissed by the initView
     * observer on success and failure alike. Nothing happens while orderNum is null.
     */
    private fun getDetailFn(showLoading: Boolean = true) {
        this.orderNum?.let {
            if (showLoading) {
                showProgressDialog()
            }
            orderViewModel.getOrderDetailFn(OrderNumRequest(it))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(data: OrderDetailBean) {

        // Status icon and title come from parseOrderStatus, but status "0" overwrites both further
        // down.
        val orderStatus = CommonUtils.parseOrderStatus(data, data.orderType)
        binding.statusIcon.text = orderStatus?.statusIcon
        binding.statusTitle.text = orderStatus?.statusStr
        // Hidden first so a reload that changes the status does not leave the cancel button
        // visible.
        CommonUtils.hideViews(binding.cancelBtn)
        when (data.orderSts) {  // 订单状态  0待支付 1已支付 3已取消 4已完成 8退款中 5已退款
            "8", "5" -> {
                CommonUtils.showViews(binding.refundProcessIcon)
                CommonUtils.showViews(binding.refundProcess)
            }

            else -> {
                CommonUtils.hideViews(binding.refundProcessIcon)
                CommonUtils.hideViews(binding.refundProcess)
                // The cancel button, hidden above, is shown again for status "3" alone.
                if (data.orderSts == "3") {
                    CommonUtils.showViews(binding.cancelBtn)
                }
            }
        }
        // Cancelling here keeps a reload from leaving two countdowns writing to statusDesc.
        timer?.cancel()
        timer = null
        // For "0", statusDesc is written only by the countdown ticks or orderExpire. Statuses "1"
        // and "3" hide the bottom button; any other shows it with a label that depends on whether
        // the status is "4". onClick later matches on these exact labels.
        when (data.orderSts) {
            "0" -> {
                binding.statusIcon.text = "\uE6E0"
                binding.statusTitle.text = "待支付"
                binding.bottomButton.text = "立即支付"
                countDown(data.addTime)
            }

            else -> {
                binding.statusDesc.text = orderStatus?.statusDesc
                when (data.orderSts) {
                    "1", "3" -> { // 订单状态  0待支付 1已支付 3已取消 4已完成 8退款中 5已退款
                        CommonUtils.hideViews(binding.bottomButton)
                    }

                    else -> {
                        CommonUtils.showViews(binding.bottomButton)
                        binding.bottomButton.text = if (data.orderSts == "4") "再来一单" else "重新下单"
                    }
                }

            }
        }

        // The cancel-fee card and the voucher rows exist only for status "3"; content is split on
        // the full-width comma and its first piece is shown as the fee.
        if (data.orderSts == "3") {
            if (!data.content.isNullOrEmpty()) {
                val contentList = CommonUtils.parseString2List(data.content, "，")
                if (contentList.isNotEmpty()) {
                    CommonUtils.showViews(binding.cancelFeeCard)
                    binding.cancelFee.text = contentList[0]
                    // 凭证数据
                    voucherList.clear()
                    // orderType 1 selects one kind label and any other value the second; a
                    // non-numeric homestayId becomes a null id.
                    voucherList.add(
                        RoomOrderVoucher(
                            if (data.orderType == 1) "民宿" else "酒店",
                            data.homestayName ?: "",
                            data.homestayId?.toIntOrNull(), data.orderType
                        )
                    )
                    voucherList.add(
                        RoomOrderVoucher(
                            "入住人",
                            data.detailList?.firstOrNull()?.occupantName ?: ""
                        )
                    )
                    voucherList.add(
                        RoomOrderVoucher(
                            "入住", "${data.checkInTime} ${data.standardCheckinTime}后"
                        )
                    )
                    voucherList.add(
                        RoomOrderVoucher(
                            "离店", "${data.checkOutTime} ${data.standardOutTime}前"
                        )
                    )
                    voucherList.add(RoomOrderVoucher("房型", data.homeType?.name ?: ""))
                    voucherList.add(RoomOrderVoucher("房间数", "${data.houseCount}"))
                    voucherList.add(
                        RoomOrderVoucher(
                            "支付方式", "预付旅有家，由旅有家汇款给${if (data.orderType == 1) "民宿" else "酒店"}"
                        )
                    )
                    voucherList.add(RoomOrderVoucher("订单号", data.orderNum ?: ""))
                    voucherList.add(RoomOrderVoucher("实付金额", "${data.orderSumCredit ?: ""}"))

                }
            } else {
                CommonUtils.hideViews(binding.cancelFeeCard)
            }
        } else {
            CommonUtils.hideViews(binding.cancelFeeCard)
        }

        // A null amount gives null text, which the TextView shows as empty.
        binding.payAmount.text = data.orderSumCredit?.toString()
        binding.businessName.text = data.homestayName
        binding.businessAddress.text = data.description

        // Only the day part is shown here; the standard times go into checkInOutTime.
        setCheckInOutDay(data.checkInTime, data.checkOutTime)

        binding.checkInOutTime.text =
            "${data.standardCheckinTime}后入住，${data.standardOutTime}前退房"

        // Breakfast and room count are written only when homeType is present, so they keep earlier
        // text otherwise.
        data.homeType?.let {
            GlideUtils.loadRadiusImage(this, it.picture, binding.roomTypeCover, 8)
            binding.roomTypeName.text = it.name
            binding.roomTypeDesc.text = CommonUtils.getRoomTypeDesc(it)
            binding.breakfast.text = data.breakfast
            binding.roomNum.text = "${data.houseCount}"
        }

        // Only the first occupant is shown; an empty remark is replaced by a placeholder.
        if (!data.detailList.isNullOrEmpty()) {
            val detailInfo = data.detailList[0]
            binding.occupantName.text = detailInfo.occupantName
            binding.occupantPhone.text = detailInfo.occupantPhone
            binding.remark.text =
                if (data.remark.isNullOrEmpty()) {
                    "暂无"
                } else {
                    data.remark
                }
        }
        binding.orderNum.text = data.orderNum
        binding.orderAddTime.text = data.addTime

        // Listeners are attached only once an order has been bound, so taps before the first
        // successful load reach no branch below.
        setOnClickListener(
            binding.iconBack,
            binding.cancelBtn,
            binding.voucherIcon,
            binding.voucherText,
            binding.refundProcess,
            binding.refundProcessIcon,
            binding.feeDetailIcon,
            binding.feeDetail,
            binding.copyNum,
            binding.bottomButton
        )

    }

    /**
     * Each side is parsed and reformatted independently; when parsing yields null, that day shows
     * empty text.
     */
    private fun setCheckInOutDay(startTime: String?, endTime: String?) {
        val startDate = CommonUtils.formatDate(startTime)
        val endDate = CommonUtils.formatDate(endTime)
        binding.checkInDay.text =
            startDate?.let { CommonUtils.formatDate2String(it, "MM月dd日") }
        binding.checkOutDay.text =
            endDate?.let { CommonUtils.formatDate2String(it, "MM月dd日") }
    }


    override fun initView() {

        // orderDetail is stored before the fee request and before setViewData, because the fee
        // observer reads its amounts, coupon and room count.
        orderViewModel.orderDetailResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                it.data?.let { data ->
                    orderDetail = data
                    data.orderNum?.let { num ->
                        orderViewModel.getOrderFeeDetailFn(OrderNumRequest(num))
                    }
                    setViewData(data)
                }
            } else {
                // On failure, orderDetail keeps its previous value and the views stay as they
                // were.
                showToast(it.msg)
            }
        }

        orderViewModel.orderFeeDetailResult.observe(this) {
            if (it.isSuccess) {
                it.data?.let {
                    if (it.isNotEmpty()) {
                        // One PriceByDate per returned entry, so a two-night stay gives two rows.
                        val priceByDates = mutableListOf<PriceByDate>()
                        it.forEach { priceData ->
                            priceByDates.add(
                                PriceByDate(priceData.checkInTime, priceData.price)
                            )
                        }

                        // Mixes the fee rows with totals from orderDetail; a couponAmount of 5.0
                        // becomes "-￥5.0". Ticket-specific fields are left null.
                        ticketFeeDetail = TicketFeeDetailBean(
                            payAmount = orderDetail?.orderSumCredit,
                            originalAmount = orderDetail?.orderMoney,
                            ticketName = null,
                            ticketNum = orderDetail?.houseCount,
                            onePrice = null,
                            couponNameStr = orderDetail?.couponName,
                            couponAmount = orderDetail?.couponAmount?.let { "-￥$it" },
                            couponCode = null,
                            couponReceiveCode = null,
                            roomTypeFee = priceByDates
                        )
                    }
                }
            } else {
                // A failed fee request removes the fee entry points, so the popup can never open
                // for this load.
                CommonUtils.hideViews(binding.feeDetail)
                CommonUtils.hideViews(binding.feeDetailIcon)
                showToast(it.msg)
            }
        }

    }

    /**
     * The annotation throttles repeated taps using a 500 ms interval.
     */
    @SingleClick(500)
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view) {
            binding.iconBack -> {
                finish()
            }

            binding.cancelBtn -> {    // 去取消订单
                orderDetail?.let {
                    // A null amount is sent as 0, and the coupon flag comes from couponAmount with
                    // null treated as 0.
                    OrderCancelActivity.startOrderCancelActivity(
                        this,
                        orderNum!!,
                        it.orderSumCredit ?: 0f,
                        hadUseCoupon = it.couponAmount ?: 0f > 0f
                    )
                }
            }

            binding.refundProcessIcon, binding.refundProcess -> {
                orderDetail?.let {
                    showRefundProcess(it)
                }
            }

            binding.voucherIcon, binding.voucherText -> {  // 查看凭证
                if (voucherList.isNotEmpty()) {
                    // The voucher sheet takes two thirds of the screen height and does not follow
                    // the keyboard or allow dragging.
                    val popupHeight = CommonUtils.screenHeight * 2 / 3
                    XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).isViewMode(true)
                        .enableDrag(false).popupHeight(popupHeight)
                        .asCustom(RoomOrderVoucherPop(this, voucherList)).show()
                }
            }

            binding.feeDetailIcon, binding.feeDetail -> {
                if (ticketFeeDetail == null) return
                if (feeDetailPop == null) {
                    val popupHeight = CommonUtils.screenHeight / 2
                    // Anchored to the bottom button bar and opened above it at half the screen
                    // height.
                    feeDetailPop = XPopup.Builder(this)
                        .hasShadowBg(true)
                        .atView(binding.llBottomBtn)
                        .popupPosition(PopupPosition.Top)
                        .popupHeight(popupHeight)
                        .asCustom(TicketFeeDetailPop(this, ticketFeeDetail!!)) as TicketFeeDetailPop
                }
                feeDetailPop?.show()
            }

            binding.copyNum -> {
                val cmb =
                    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                // Copies orderNum, the intent value, not the number shown from the loaded order.
                val clipData = ClipData.newPlainText("label", orderNum) // 创建剪辑数据
                cmb.setPrimaryClip(clipData) // 把剪辑数据设置到剪贴板
                showToast("复制成功")
            }

            binding.bottomButton -> {
                orderDetail?.let {
                    // Branches on the visible label that setViewData or orderExpire wrote, so
                    // renaming a label means changing both places.
                    when (binding.bottomButton.text.toString()) {
                        "立即支付" -> {
                            // Payment opens only when both the amount and the order number are
                            // known.
                            it.orderSumCredit?.let { payCredit ->
                                val currentOrderNum = orderNum
                                if (currentOrderNum != null) {
                                    PayTypeChooseActivity.startPayTypeActivity(
                                        this,
                                        payCredit,
                                        currentOrderNum,
                                        it.orderType
                                    )
                                }
                            }
                        }

                        else -> {
                            // Every label other than the pay label leads back to the property
                            // page; a homestayId that is not numeric returns from onClick.
                            if (it.homestayId != null) {
                                HomestayDetailActivity.startHomestayDetailActivity(
                                    this,
                                    it.homestayId.toIntOrNull() ?: return,
                                    it.orderType
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    private fun showRefundProcess(item: OrderDetailBean) {
        // Without an amount no popup is shown; otherwise it gets the amount as text, the pay type
        // and the two times.
        if (item.orderSumCredit != null) {
            val popupHeight = CommonUtils.screenHeight / 2
            XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).isViewMode(true)
                .enableDrag(false).popupHeight(popupHeight)
                .asCustom(
                    RefundProcessPop(
                        this,
                        "${item.orderSumCredit}",
                        payPlatType = item.payType,
                        platTimeStr = item.platTime,
                        payPlatTimeStr = item.refundTime
                    )
                ).show()
        }
    }

    private fun countDown(startTime: String?) {
        // startTime is parsed with a full date-time pattern and turned into epoch milliseconds.
        val orderTime = CommonUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss").time
        // 支付截止时间
        val deadline = (orderTime + 30 * 60 * 1000)
        val now = Date().time
        val countTimes = deadline - now
        // A negative remainder means the 30-minute window has passed; a remainder above 30 minutes
        // means the creation time lies in the future, for example a skewed device clock, and the
        // countdown is then capped at the window rather than running longer than it allows.
        if (countTimes < 0) {
            // 订单已过期
            orderExpire()
        } else {
            // Ticks once per second; if the device clock reads 9:50:00 for the order above,
            // countTimes is 2,400,000 ms and is capped to 1,800,000.
            timer = object : CountDownTimer(countTimes.coerceAtMost(30 * 60 * 1000L), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.statusDesc.text =
                        "未支付 ${CommonUtils.millisecondToTime(millisUntilFinished)} 后将失效"
                }

                override fun onFinish() {
                    // Clearing the field before orderExpire means a later rebind does not cancel
                    // an already finished timer.
                    if (timer != null) {
                        timer?.cancel()
                        timer = null
                        orderExpire()
                    }
                }

            }
            timer?.start()
        }
    }

    /**
     * Only rewrites labels; the new bottom label sends a later tap to the reorder branch instead
     * of payment.
     */
    fun orderExpire() {
        binding.bottomButton.text = "重新下单"
        binding.statusTitle.text = "订单已取消"
        binding.statusDesc.text = "订单超时未支付"
    }


    //接收到分发到事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateOrderEvent) {
        // Any UpdateOrderEvent reloads the current order without a dialog, which rebuilds all
        // views and restarts the countdown.
        getDetailFn(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops event delivery to a destroyed activity, and cancelling the timer
        // stops ticks from writing to its views.
        EventBus.getDefault().unregister(this)
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }
}
