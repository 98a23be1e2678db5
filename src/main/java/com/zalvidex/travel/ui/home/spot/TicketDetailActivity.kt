/*
 * Shows a ticket's booking screen for the ticket id passed in the intent, then creates an order
 * from the chosen date, quantity, visitors and coupon. initView asks HomeViewModel for the ticket;
 * its observer sets the price and purchase limits, builds the date strip for type "2" tickets,
 * attaches the visitor and coupon fragments and calls computeTotalPrice. Every change of quantity,
 * date or coupon goes back through computeTotalPrice, which keeps couponRequest and
 * ticketFeeDetail in step with the totals shown. Tapping goPay checks the inputs and creates the
 * order. The createOrderResult observer then either opens the payment chooser or, for a zero
 * amount, settles the order directly through OrderViewModel.
 */
package com.zalvidex.travel.ui.home.spot

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.TicketTimeChooseAdapter
import com.zalvidex.travel.bean.CouponParseBean
import com.zalvidex.travel.bean.TicketFeeDetailBean
import com.zalvidex.travel.bean.TicketPrice
import com.zalvidex.travel.bean.UpdateOrderListEvent
import com.zalvidex.travel.databinding.ActivityTicketDetailBinding
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.request.OrderCouponRequest
import com.zalvidex.travel.request.OrderCreateRequest
import com.zalvidex.travel.request.PayRequest
import com.zalvidex.travel.ui.common.coupon.CouponUseCardFragment
import com.zalvidex.travel.ui.common.visitor.VisitorCardFragment
import com.zalvidex.travel.ui.order.PayTypeChooseActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.widget.CalendarDateChoosePop
import com.zalvidex.travel.utils.widget.OnlyTextPop
import com.zalvidex.travel.utils.widget.TicketFeeDetailPop
import com.zalvidex.travel.viewModel.HomeViewModel
import com.zalvidex.travel.viewModel.OrderViewModel
import com.yumi.calendar.model.PriceCalendarModel
import com.yumi.calendar.model.PriceModel
import java.util.Date
import org.greenrobot.eventbus.EventBus

class TicketDetailActivity : BaseActivity<ActivityTicketDetailBinding>() {

    /**
     * Both view models come from NewInstanceFactory and are built lazily on first access, so the
     * observers in initView and initData create them.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }

    /**
     * buyNum always starts at 1. Picking a new date resets it to 1, and the numMinus and numAdd
     * buttons keep it between buyMin and buyMax.
     */
    private var buyNum = 1
    private var buyMin = 1
    private var buyMax = 1
    /**
     * Keeps the ticket-level purchase limit, so that a date whose limitNum is null falls back to
     * it instead of to a previous date's limit.
     */
    private var buyMaxOriginal = 1
    /**
     * Only the value 2 (a pre-order ticket) changes behaviour. It is set once by the detail
     * observer and never reset to 1.
     */
    private var ticketType = 1
    private var ticketId = -1
    private var ticketDesc: String? = ""
    /**
     * Holds the Gson JSON of a PriceCalendarModel built in setPreOrderTimeData. It stays empty
     * when no price has a preSts.
     */
    private var priceCalendarData = "" //预定时 日历数据
    private var orderNum: String? = null

    /**
     * Indexes mOutPriceList, with -1 meaning no date is chosen yet. goPay refuses to create a
     * pre-order until this is set.
     */
    private var selectOrderTimePosition = -1
    private var preOrderTimeAdapter: TicketTimeChooseAdapter? = null

    /**
     * mPriceList holds every non-null price of the ticket and is searched by the calendar.
     * mOutPriceList is the short strip that the RecyclerView shows.
     */
    private val mPriceList: MutableList<TicketPrice> = arrayListOf()
    private val mOutPriceList: MutableList<TicketPrice> = arrayListOf()

    override fun getViewBinding(): ActivityTicketDetailBinding {
        return ActivityTicketDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val leftTitle = intent.getStringExtra("leftTitle")
        leftTitle?.let {
            titleBar?.leftTitle = it
        }
        // The click listeners are registered only inside a successful result, so the buttons do
        // nothing until the ticket has loaded.
        homeViewModel.ticketDetailResult.observe(this) {
            if (it.isSuccess()) {
                it.data?.ticket?.let { ticket ->
                    if (ticket.type == "2") {
                        ticketType = 2
                        binding.rlOrderTime.visibility = View.VISIBLE
                        binding.ordinaryTicket.visibility = View.GONE
                        binding.preOrderTicket.visibility = View.VISIBLE

                        binding.ticketType.text = ticket.typeName ?: ""
                        binding.ticketNameOrder.text = ticket.name
                        binding.priceOrder.text = ticket.price.toString()
                    } else {
                        binding.rlOrderTime.visibility = View.GONE
                        binding.preOrderTicket.visibility = View.GONE
                        binding.ordinaryTicket.visibility = View.VISIBLE

                        binding.ticketNameOrdinary.text = ticket.name
                        binding.priceOrdinary.text = ticket.price.toString()
                    }

                    price = ticket.price
                    // A limitOrderType of 2 makes quantity unlimited. Otherwise limitOrder is the
                    // cap, defaulting to 1, which keeps numAdd disabled.
                    buyMax = if (ticket.limitOrderType == 2) {
                        Int.MAX_VALUE
                    } else {
                        ticket.limitOrder ?: 1
                    }
                    buyMaxOriginal = buyMax
                    if (ticketType == 2) {
                        setPreOrderTimeData(it.data?.priceList)
                    }
                    // couponRequest doubles as the holder of the product, homestay and business
                    // ids that goPay and the payment step read later.
                    couponRequest = OrderCouponRequest(0.0f, .0f, ticket.homestayId, ticket.businessType, ticket.id)

                    ticketFeeDetail = TicketFeeDetailBean(price, price, ticket.name, 1, price, null, null, null, null)

                    // refundType 1 allows refunds up to refundDayNum days before the use date. 2
                    // means no refunds, and any other value means refundable while unused.
                    binding.refundType.text = when (ticket.refundType) {
                        1 -> "使用日期前 ${ticket.refundDayNum} 日可退"
                        2 -> "不可退"
                        else -> "未使用可退"
                    }

                    if (ticket.desc.isNullOrEmpty()) {
                        binding.desc.visibility = View.GONE
                        binding.descIcon.visibility = View.GONE
                    } else {
                        binding.desc.visibility = View.VISIBLE
                        binding.descIcon.visibility = View.VISIBLE

                        ticketDesc = ticket.desc
                    }

                    // This runs before computeTotalPrice so that couponUseFragment exists when the
                    // total triggers the first coupon query.
                    insertInnerFragment(ticket.provideIdentity)

                    // Runs a second time for pre-order tickets, because setPreOrderTimeData may
                    // already have selected the first date and computed a total.
                    computeTotalPrice()
                }
                setOnClickListener(binding.desc, binding.descIcon, binding.numMinus, binding.numAdd, binding.priceDetailText, binding.priceDetailIcon, binding.goPay)
            }
        }
        ticketId = intent.getIntExtra("ticketId", -1)
        homeViewModel.getTicketDetail(IdRequest(ticketId))
    }

    private var visitorFragment: VisitorCardFragment? = null
    private var needChangeVisitorNum = false

    private var couponRequest: OrderCouponRequest? = null
    private var ticketFeeDetail: TicketFeeDetailBean? = null

    @SuppressLint("CommitTransaction")
    private fun insertInnerFragment(provideIdentity: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        //2: 游客数量须与购买份数一致
        needChangeVisitorNum = provideIdentity == 2
        // The first argument is true for every provideIdentity except 1.
        visitorFragment = VisitorCardFragment(provideIdentity != 1, "添加游客信息")
        transaction.replace(R.id.visitor_fm, visitorFragment!!)
        couponUseFragment = CouponUseCardFragment()
        transaction.replace(R.id.coupon_fm, couponUseFragment!!)
        transaction.commit()

        couponUseFragment?.setOnCouponChoose(object : CouponUseCardFragment.OnCouponChoose {
            // Both branches pass queryCoupon false, so applying or clearing a coupon never
            // re-queries coupons from this path. Passing changeNum 0 leaves the quantity
            // unchanged.
            override fun onCouponChange(useCoupon: CouponParseBean?) {
                if (useCoupon == null) {//取消优惠
                    ticketFeeDetail?.couponAmount = null
                    ticketFeeDetail?.couponNameStr = ""
                    ticketFeeDetail?.couponCode = null
                    ticketFeeDetail?.couponReceiveCode = null

                    computeTotalPrice(0, null, false)
                } else {
                    ticketFeeDetail?.couponAmount = useCoupon.minusStr
                    ticketFeeDetail?.couponNameStr = useCoupon.couponName
                    ticketFeeDetail?.couponCode = useCoupon.couponCode
                    ticketFeeDetail?.couponReceiveCode = useCoupon.couponReceiveCode

                    computeTotalPrice(0, useCoupon.minusAmount, false)
                }
            }
        })

    }

    /**
     * Non-null prices go into mPriceList. Only entries with a preSts also become calendar
     * PriceModels, which keep their index in the original list and are selectable when preSts is
     * 1.
     */
    private fun setPreOrderTimeData(priceList: List<TicketPrice?>?) {
        if (!priceList.isNullOrEmpty()) {
            val dayPrices = arrayListOf<PriceModel>()
            priceList.forEachIndexed { index, exception ->
                if (exception != null) {
                    mPriceList.add(exception)
                    exception.preSts?.let { sts ->
                        dayPrices.add(PriceModel(index, sts == 1, CommonUtils.formatDate(exception.date), exception.price))
                    }
                }
            }

            // Takes at most the first three prices for the strip. For example, five prices give
            // three labelled chips, and two prices give two.
            val startIndex = if (mPriceList.size > 3) 3 else mPriceList.size//前三天
            for (i in 0 until startIndex) {
                val ticketPrice = mPriceList[i]
                // The label is characters 5 to 10 of the date string, prefixed with today,
                // tomorrow or the day after by position.
                var date = CommonUtils.sbuString(ticketPrice.date, 5, 10)
                date = when (i) {
                    0 -> "今天$date"
                    1 -> "明天$date"
                    else -> "后天$date"
                }
                ticketPrice.dateFormat = date
                mOutPriceList.add(ticketPrice)
            }
            // Appends a trailing extra entry. The calendar callback later fills it with the picked
            // date, at index mOutPriceList.size - 1.
            mOutPriceList.add(TicketPrice(null, "", -1f, 0, 1, 1))

            binding.rvPreTime.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            preOrderTimeAdapter = TicketTimeChooseAdapter(mOutPriceList)
            binding.rvPreTime.adapter = preOrderTimeAdapter
            preOrderTimeAdapter?.setOnItemClickListener { _, _, position ->
                ticketPreTimeItemClick(position)
            }

            // The calendar range runs from the first to the last calendar-eligible day, in list
            // order.
            if (dayPrices.isNotEmpty()) {
                val json = Gson().toJson(PriceCalendarModel("", dayPrices, dayPrices.first().date, dayPrices.last().date))
                priceCalendarData = json
            }
        } else {
            // With no prices the whole date row is hidden and nothing is selected, so goPay will
            // keep asking for a date.
            binding.rlOrderTime.visibility = View.GONE
            return
        }
        // Preselects the first chip unless its preSts is exactly 0. A null preSts counts as
        // selectable here.
        if (mOutPriceList.isNotEmpty() && mOutPriceList.first().preSts != 0) {//第一天是否可以选择
            ticketPreTimeItemClick(0)//默认选中第一天
        }
    }

    /**
     * Positions outside the strip are ignored. An itemType 1 entry only opens the calendar when
     * its price is negative, when no date is chosen yet, or when it is re-tapped while already
     * selected. Every other tap selects the entry.
     */
    private fun ticketPreTimeItemClick(position: Int) {
        if (position < mOutPriceList.size) {
            val ticketPrice = mOutPriceList[position]
            //选择按钮
            if (ticketPrice.itemType == 1) {
                if (ticketPrice.price < 0f) {
                    chooseDate()
                    return
                } else if (selectOrderTimePosition == -1 || position == selectOrderTimePosition) {//未选择或重复点击只弹窗不处理逻辑
                    chooseDate()
                    return
                }
            }

            binding.chooseTimeTip.visibility = View.GONE //选择时间后 隐藏选择时间提示
            selectOrderTimePosition = position
            preOrderTimeAdapter?.updateChangePosition(selectOrderTimePosition)

            price = ticketPrice.price
            // Changing the date resets the quantity to 1 and applies that date's limitNum, or the
            // ticket limit when limitNum is null.
            buyMax = ticketPrice.limitNum ?: buyMaxOriginal
            buyNum = 1

            binding.priceOrder.text = price.toString()
            //设置主页展示
            computeTotalPrice()
        }
    }

    private var priceDateChoosePop: CalendarDateChoosePop? = null
    /**
     * The popup is built once. It receives priceCalendarData as it is at the first open, and later
     * calls only show it again.
     */
    private fun chooseDate() {
        if (priceDateChoosePop == null) {
            priceDateChoosePop = XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .enableDrag(false)
                .popupHeight(CommonUtils.getScreenHeight() * 3 / 4)
                .asCustom(CalendarDateChoosePop(this, CalendarDateChoosePop.DATE_PICK_TYPE_PRICE, priceCalendarData)) as CalendarDateChoosePop
            priceDateChoosePop?.setOnDateChooseCallback(object : CalendarDateChoosePop.OnDateChooseCallback {
                override fun callback(date: Date?, dateRange: List<Date>?) {
                    // A picked date with no matching entry in mPriceList, or a null date, leaves
                    // the current selection untouched.
                    findTicketPriceByDate(date)?.let {
                        //刷新label
                        val index = mOutPriceList.size - 1
                        // The date's values are copied into the trailing entry instead of adding a
                        // row, so the strip never grows past four entries.
                        val ticketPrice = mOutPriceList[index]
                        ticketPrice.date = it.date
                        ticketPrice.price = it.price
                        ticketPrice.limitNum = it.limitNum
                        ticketPrice.preSts = it.preSts

                        preOrderTimeAdapter?.notifyItemChanged(index)
                        selectOrderTimePosition = index
                        preOrderTimeAdapter?.updateChangePosition(selectOrderTimePosition)

                        price = it.price
                        buyMax = ticketPrice.limitNum ?: buyMaxOriginal
                        buyNum = 1

                        binding.priceOrder.text = price.toString()
                        computeTotalPrice()

                        binding.chooseTimeTip.visibility = View.GONE//选择时间后隐藏
                    }
                }

            })
        }
        priceDateChoosePop?.show()
    }

    /**
     * Compares the date after CommonUtils.formatDate2String with each stored date string and
     * returns the first exact match. It returns null if formatting gives null.
     */
    private fun findTicketPriceByDate(date: Date?): TicketPrice? {
        if (date == null) {
            return null
        }
        val itemdata = CommonUtils.formatDate2String(date)
        itemdata?.let {
            for (ticketPrice in mPriceList) {
                if (ticketPrice.date != null && ticketPrice.date!! == itemdata) {
                    return ticketPrice
                }
            }
        }
        return null
    }

    private fun changeBuyButtonEnable() {
        // The minus button is disabled at buyMin and the plus button at buyMax. With an unlimited
        // buyMax, only the minus side is ever limited.
        binding.numMinus.isEnabled = buyNum > buyMin
        binding.numAdd.isEnabled = buyNum < buyMax
    }

    /**
     * price is the unit price of the current date or ticket. totalPrice is totalOriginalPrice
     * minus any coupon, never below 0.
     */
    private var price = 0.0f
    private var totalOriginalPrice = 0.0f
    private var totalPrice = 0.0f

    @SuppressLint("SetTextI18n")
    private fun computeTotalPrice(changeNum: Int = 0, couponAmount: Float? = null, queryCoupon: Boolean = true) {
        buyNum += changeNum
        // Only increases push the new count to the visitor fragment. Decreases and resets to 1 do
        // not call changeChooseLimitNum.
        if (changeNum > 0 && needChangeVisitorNum) {
            visitorFragment?.changeChooseLimitNum(buyNum)
        }
        changeBuyButtonEnable()
        binding.tvBuyNum.text = buyNum.toString() + ""

        totalOriginalPrice = CommonUtils.mathMultiply(buyNum, price)
        totalPrice = totalOriginalPrice
        // A call without a coupon amount clears the discount display. It also asks the coupon
        // fragment for coupons matching the new amounts, unless queryCoupon is false.
        if (couponAmount == null) {
            CommonUtils.hideViews(binding.bottomPriceCouponTip)
            binding.tvTotalPrice.text = totalOriginalPrice.toString()

            couponRequest?.let {
                it.onePrice = price
                it.orderAmount = totalOriginalPrice

                if (queryCoupon) {//可以查询优惠券
                    couponUseFragment?.getOrderCouponFn(it)
                }
            }
        } else {//有优惠券折扣
            totalPrice = CommonUtils.mathSubtract(totalOriginalPrice, couponAmount)
            // A coupon larger than the order clamps the payable total to 0, which later sends the
            // order down the no-payment path.
            if (totalPrice < 0f) {
                totalPrice = 0f
            }
            binding.tvTotalPrice.text = totalPrice.toString()
            binding.bottomPriceCouponTip.text = "已优惠 ￥$couponAmount"
            CommonUtils.showViews(binding.bottomPriceCouponTip)
        }

        // ticketFeeDetail is what the fee popup and createOrder read, so it has to mirror the
        // values computed above.
        ticketFeeDetail?.let {
            it.onePrice = price
            it.ticketNum = buyNum
            it.payAmount = totalPrice
            it.originalAmount = totalOriginalPrice
        }
    }

    private var ticketFeeDetailPop: TicketFeeDetailPop? = null
    private var couponUseFragment: CouponUseCardFragment? = null


    override fun initData() {
        binding.tvPrivacyTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacyTip.text = CommonUtils.getAgreementSpan(this)

        // fillAfter keeps the icon at its final angle, so the open rotation leaves it flipped
        // until closeAnimation turns it back.
        openAnimation.duration = 500
        closeAnimation.duration = 500
        openAnimation.repeatCount = 0
        closeAnimation.repeatCount = 0
        openAnimation.fillAfter = true
        closeAnimation.fillAfter = true

        // This fires only after the zero-amount path below. orderNum was saved there, so success
        // opens the ticket success screen and refreshes order lists through EventBus.
        orderViewModel.payCreateResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess()) {
                EventBus.getDefault().post(UpdateOrderListEvent(true))//刷新订单列表
                orderNum?.let {
                    TicketSuccessActivity.startTicketSuccessActivity(this, it)
                    finish()
                }
            } else {
                showToast(it.msg)
            }
        }
        homeViewModel.createOrderResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess()) {
                it.data?.let { orderNum ->
                    if ((ticketFeeDetail?.payAmount ?: 0f) > 0f) {//需要支付
                        PayTypeChooseActivity.startPayTypeActivity(this, totalPrice, orderNum, couponRequest?.businessType ?: 2, true)
                        finish()
                    } else {//不需要支付
                        this.orderNum = orderNum//保存订单号
                        showProgressDialog()
                        // PayRequest uses pay type 1 for orders that need no payment. Its result
                        // arrives in the payCreateResult observer above.
                        orderViewModel.payCreateFn(PayRequest(orderNum, 1))
                    }
                }
            } else {
                showToast(it.msg)
            }
        }
    }

    private fun showDescPop() {
        XPopup.Builder(this)
            .hasShadowBg(true)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .enableDrag(false)
            .popupHeight(CommonUtils.getScreenHeight() * 3 / 4)
            .asCustom(OnlyTextPop(this, title = "购买须知", content = ticketDesc.orEmpty()))
            .show()
    }

    /**
     * Both rotations pivot on the icon's own centre (0.5, 0.5 relative to itself). They are
     * created at construction, before initData sets their timing.
     */
    private var openAnimation = RotateAnimation(
        0f,
        180f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    var closeAnimation = RotateAnimation(
        180f,
        0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )

    @AopKeep
    @SingleClick(500)
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.desc,
            binding.descIcon -> {
                showDescPop()
            }
            binding.numMinus -> {
                computeTotalPrice(-1)
            }
            binding.numAdd -> {
                computeTotalPrice(1)
            }
            binding.priceDetailText,
            binding.priceDetailIcon -> {
                // The fee popup is built once with the current ticketFeeDetail. Later opens push
                // fresh data through setViewData before showing it.
                if (ticketFeeDetailPop == null) {
                    ticketFeeDetailPop = XPopup.Builder(this)
                        .hasShadowBg(true)
                        .atView(binding.llBottom)
                        .popupPosition(PopupPosition.Top)
                        .popupHeight(CommonUtils.getScreenHeight() / 2)
                        .asCustom(TicketFeeDetailPop(this, ticketFeeDetail)) as TicketFeeDetailPop
                    ticketFeeDetailPop?.setOnPopCallback(object : TicketFeeDetailPop.OnPopCallback {
                        override fun callback(isDismiss: Boolean) {
                            if (isDismiss) {
                                binding.priceDetailIcon.startAnimation(closeAnimation)
                            }
                        }
                    })
                } else {
                    ticketFeeDetailPop?.setViewData(ticketFeeDetail)
                }
                ticketFeeDetailPop?.show()
                binding.priceDetailIcon.startAnimation(openAnimation)
            }
            binding.goPay -> {
                // prodId exists only after the ticket detail has loaded, so goPay does nothing
                // before that.
                if ((couponRequest?.prodId ?: -1) < 0) {
                    return
                }
                var date: String? = null
                if (ticketType == 2) {
                    if (selectOrderTimePosition < 0) {
                        showToast("请选择预订日期")
                        return
                    } else {
                        date = mOutPriceList[selectOrderTimePosition].date
                    }
                }
                if (visitorFragment?.mList.isNullOrEmpty()) {
                    showToast("请添加游客信息")
                    return
                }
                // When visitor count must match quantity, having fewer visitors than buyNum blocks
                // the order. Having more visitors does not.
                if (needChangeVisitorNum && (visitorFragment?.mList?.size ?: 0) < buyNum) {
                    showToast("添加的游客数量须与购买份数相同")
                    return
                }
                // The amount sent is ticketFeeDetail.payAmount after any coupon. date stays null
                // for ticket types other than 2.
                val createOrderRequest = OrderCreateRequest(
                    ticketFeeDetail?.couponCode,
                    ticketFeeDetail?.couponReceiveCode,
                    date, App.userId, couponRequest?.homestayId,
                    buyNum, couponRequest?.prodId, ticketFeeDetail?.payAmount,
                    visitorFragment?.mList, binding.etOrderRemark.text.toString()
                )
                homeViewModel.createOrder(createOrderRequest)
            }
        }
    }
}
