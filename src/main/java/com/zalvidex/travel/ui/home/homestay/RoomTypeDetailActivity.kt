/*
 * Shows one homestay room type for a chosen stay and places an order for it. The caller passes
 * room, homestay, dates, policy and purchase limit through Intent extras. initView registers
 * observers on three HomeViewModel results: nightly prices, room details and order creation.
 * initData reads the extras, builds the guest, coupon and service fragments from the policy, and
 * starts the price and detail requests. Every change in room count or coupon goes through
 * computeTotalPrice, which keeps the bottom bar, the coupon query and the shared fee-detail bean
 * in step before the pay button turns them into an OrderCreateRequest.
 */
package com.zalvidex.travel.ui.home.homestay

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.BusinessHomestayPolicy
import com.zalvidex.travel.bean.BusinessHomestayServices
import com.zalvidex.travel.bean.BusinessRoomType
import com.zalvidex.travel.bean.CouponParseBean
import com.zalvidex.travel.bean.PriceByDate
import com.zalvidex.travel.bean.TicketFeeDetailBean
import com.zalvidex.travel.bean.UpdateOrderListEvent
import com.zalvidex.travel.databinding.ActivityRoomTypeDetailBinding
import com.zalvidex.travel.request.HomestayIdRequest
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.request.OrderCouponRequest
import com.zalvidex.travel.request.OrderCreateRequest
import com.zalvidex.travel.ui.common.coupon.CouponUseCardFragment
import com.zalvidex.travel.ui.common.visitor.VisitorCardFragment
import com.zalvidex.travel.ui.order.PayTypeChooseActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.glide.GlideUtils
import com.zalvidex.travel.utils.widget.RoomTypeDetailPop
import com.zalvidex.travel.utils.widget.TicketFeeDetailPop
import com.zalvidex.travel.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus

class RoomTypeDetailActivity : BaseActivity<ActivityRoomTypeDetailBinding>() {

    /**
     * Turns the price-detail arrow from 0 to 180 degrees about its own centre; closeAnimation
     * turns it back. Duration and fillAfter are set in initView.
     */
    private val openAnimation = RotateAnimation(
        0f,
        180f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    private val closeAnimation = RotateAnimation(
        180f,
        0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    /**
     * Stays null when no policy extra arrives, because setCheckInOutDay creates it only inside the
     * policy branch; every use goes through a safe call.
     */
    private var couponUseFragment: CouponUseCardFragment? = null
    private var visitorFragment: VisitorCardFragment? = null

    /**
     * NewInstanceFactory builds a plain HomeViewModel that only this activity object holds, so
     * each new activity instance starts with fresh LiveData.
     */
    private val homeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    private var roomTypeDetailPop: RoomTypeDetailPop? = null
    private var businessRoomService: MutableList<BusinessHomestayServices>? = null
    private var businessRoomType: BusinessRoomType? = null

    /**
     * Nullable because getStringExtra returns null when the key is missing.
     */
    private var startDate: String? = ""
    private var endDate: String? = ""
    /**
     * Stays -1 when the caller gave no ID, and goPay then does nothing because prodId is below 0.
     */
    private var roomTypeId: Int = -1
    private var businessType = 1
    private var businessId = -1
    private var couponRequest: OrderCouponRequest? = null
    /**
     * Sum of all nightly prices for one room over the stay, built in the price observer.
     * firstDayPrice holds only the first night and is sent to the coupon query as onePrice.
     */
    private var price = 0F
    private var firstDayPrice = 0F

    //限购数
    private var buyNum: Int = 1
    /**
     * Bounds for buyNum. changeBuyButtonEnable uses them to disable minus at buyMin and plus at
     * buyMax, so the count never leaves the range.
     */
    private var buyMin: Int = 1
    private var buyMax: Int = 1
    private var ticketFeeDetailPop: TicketFeeDetailPop? = null

    /**
     * Nightly price entries collected in the price observer and handed to the fee-detail bean for
     * the breakdown popup.
     */
    private var roomTypeFee: MutableList<PriceByDate> = mutableListOf()

    /**
     * The single bean shared by computeTotalPrice, the coupon callback, the fee popup and order
     * creation. It is null until the nightly prices arrive, so every writer uses a safe call.
     */
    private var ticketFeeDetail: TicketFeeDetailBean? = null

    /**
     * totalOriginalPrice is buyNum times price. totalPrice is that amount minus any coupon, never
     * below 0.
     */
    private var totalPrice = 0F
    private var totalOriginalPrice = 0F

    override fun getViewBinding(): ActivityRoomTypeDetailBinding {
        return ActivityRoomTypeDetailBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The Bundle keys written here must match the ones initData reads back.
         */
        fun startRoomTypeDetailActivity(
            activity: Context?,
            id: Int,
            homestayId: Int,
            type: Int,
            startDate: String,
            endDate: String,
            policy: BusinessHomestayPolicy?,
            buyMax: Int,
            homestayName: String
        ) {
            val intent = Intent(activity, RoomTypeDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("ID", id)
            bundle.putInt("businessType", type)
            bundle.putInt("homestayId", homestayId)
            bundle.putString("startDate", startDate)
            bundle.putString("endDate", endDate)
            bundle.putSerializable("policy", policy)
            bundle.putInt("buyMax", buyMax)
            bundle.putString("homestayName", homestayName)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

    override fun initView() {
        // fillAfter keeps the arrow at its end angle after the animation, so it stays flipped
        // while the fee popup is open.
        openAnimation.duration = 500
        closeAnimation.duration = 500

        openAnimation.repeatCount = 0
        closeAnimation.repeatCount = 0


        openAnimation.fillAfter = true
        closeAnimation.fillAfter = true

        // Sums the nightly prices. For nights priced 300 and 320, price becomes 620 and
        // firstDayPrice 300. It then creates the fee bean and runs computeTotalPrice, which fills
        // in the count and totals and starts the first coupon query.
        homeViewModel.priceByDateResult.observe(this) {
            if (it.isSuccess) {
                it.data?.let { list ->
                    for ((i, dailyPrice) in list.withIndex()) {
                        if (i == 0) {
                            firstDayPrice = dailyPrice.price
                        }
                        price = CommonUtils.mathAdd(price, dailyPrice.price)
                        roomTypeFee.add(dailyPrice)
                    }

                    // These starting amounts assume one room. computeTotalPrice overwrites
                    // onePrice, ticketNum, payAmount and originalAmount right after.
                    ticketFeeDetail = TicketFeeDetailBean(
                        price, price, null, 1, price, null,
                        null, null, null, roomTypeFee
                    )
                }
                computeTotalPrice()
            } else {
                showToast(it.msg)
            }
        }

        // Also dismisses the progress dialog shown in initData. The price observer does not
        // dismiss it.
        homeViewModel.roomTypeDetailResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                it?.data?.let { noticeInfo ->
                    businessRoomService = noticeInfo.businessHomeTypeServices?.toMutableList()
                    noticeInfo.businessHomeType?.let { type ->
                        businessRoomType = type
                        GlideUtils.loadRadiusImage(
                            this,
                            CommonUtils.getStringListCover(type.picture),
                            binding.roomCover,
                            8
                        )
                        binding.roomName.text = type.name
                        var desc = ""
                        // Bed entries are joined with no separator, then capacity and area are
                        // added. For example, two beds of one kind, 4 guests and 30 square metres
                        // give "2张<name> 宜住4人 30㎡".
                        if (type.bedList != null && type.bedList!!.isNotEmpty()) {
                            type.bedList!!.forEach { info ->
                                desc += info.bedNum.toString() + "张" + info.name
                            }
                        }
                        if (type.livable != null) {
                            desc += " 宜住" + type.livable + "人"
                        }
                        if (type.area != null) {
                            desc += " " + type.area + "㎡"
                        }
                        binding.roomDesc.text = desc
                        binding.breakfast.text =
                            if (type.breakfast != null && type.breakfast!! == 1) "含早餐" else "不含早餐"
                    }
                }
            } else {
                showToast(it.msg)
            }
        }

        // A positive payAmount opens the payment chooser with totalPrice. A zero amount, such as
        // one cut to 0 by a coupon, skips payment: it posts an order-list refresh event and opens
        // the order detail. The screen closes in both cases.
        homeViewModel.createRoomOrderResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                it?.data?.let { response ->
                    if ((ticketFeeDetail?.payAmount ?: 0F) > 0F) {
                        PayTypeChooseActivity.startPayTypeActivity(
                            this,
                            totalPrice,
                            response.orderNum,
                            businessType,
                            true
                        )
                    } else {
                        EventBus.getDefault().post(UpdateOrderListEvent(true))
                        CommonUtils.goOrderDetail(this, businessType, response.orderNum)
                    }
                    finish()
                }
            } else {
                showToast(it.msg)
            }
        }

    }

    /**
     * Example: with buyMin 1 and buyMax 3, a count of 3 enables minus and disables plus.
     */
    private fun changeBuyButtonEnable() {
        binding.numMinus.isEnabled = buyNum > buyMin
        binding.numAdd.isEnabled = buyNum < buyMax
    }

    /**
     * changeNum moves buyNum by ±1 from the buttons, or 0 for a plain recompute. A null
     * couponAmount means no coupon applies, so the tip is hidden and, when queryCoupon is true,
     * coupons are queried again for the new order amount. The coupon callback passes false so that
     * applying a chosen coupon does not start another coupon lookup.
     */
    private fun computeTotalPrice(
        changeNum: Int = 0,
        couponAmount: Float? = null,
        queryCoupon: Boolean = true
    ) {
        buyNum += changeNum
        changeBuyButtonEnable()
        binding.tvBuyNum.text = buyNum.toString()
        totalOriginalPrice = CommonUtils.mathMultiply(buyNum, price)
        totalPrice = totalOriginalPrice

        if (couponAmount == null) {
            CommonUtils.hideViews(binding.bottomPriceCouponTip)
            binding.tvTotalPrice.text = totalOriginalPrice.toString()
            couponRequest?.let {
                it.onePrice = firstDayPrice
                it.orderAmount = totalOriginalPrice
                if (queryCoupon) {
                    couponUseFragment?.getOrderCouponFn(it)
                }
            }
        } else {
            // Example: price 620 and 2 rooms give 1240. A coupon of 50 gives 1190, and a coupon of
            // 1500 is clamped to 0.
            totalPrice = CommonUtils.mathSubtract(totalOriginalPrice, couponAmount)
            if(totalPrice<0F){
                totalPrice = 0F
            }
            binding.tvTotalPrice.text = totalPrice.toString()
            binding.bottomPriceCouponTip.text = "已优惠 ￥$couponAmount"
            CommonUtils.showViews(binding.bottomPriceCouponTip)
        }

        // Keeps the fee popup and order creation in step with the numbers just shown.
        ticketFeeDetail?.let {
            it.onePrice = price
            it.ticketNum = buyNum
            it.payAmount = totalPrice
            it.originalAmount = totalOriginalPrice
        }
    }

    override fun initData() {
        binding.tvPrivacyTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacyTip.text = CommonUtils.getAgreementSpan(this)
        roomTypeId = intent.getIntExtra("ID", -1)
        businessType = intent.getIntExtra(
            "businessType",
            1
        )
        businessId = intent.getIntExtra("homestayId", -1)

        startDate = intent.getStringExtra("startDate")
        endDate = intent.getStringExtra("endDate")

        // From API 33 the typed overload is used. Older releases use the untyped call, and the
        // safe cast yields null for a missing or different object.
        val objTypePolicy =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "policy",
                    BusinessHomestayPolicy::class.java
                )
            } else {
                (intent.getSerializableExtra("policy") as? BusinessHomestayPolicy)
            }
        homestayPolicy = objTypePolicy
        // Falls back to 1, which with buyMin 1 disables both count buttons.
        buyMax = intent.getIntExtra("buyMax", 1)
        val homeName = intent.getStringExtra("homestayName")
        homeName?.let {
            titleBar?.setLeftTitle(it)
        }


        //初始化购买请求
        couponRequest = OrderCouponRequest(
            0f, 0f, businessId,
            businessType, roomTypeId
        )
        setCheckInOutDay()
        showProgressDialog()
        homeViewModel.getPriceByDateFn(
            HomestayIdRequest(
                businessId,
                roomTypeId,
                startTimeStr = startDate,
                endTimeStr = endDate
            )
        )
        homeViewModel.getRoomTypeDetailFn(IdRequest(roomTypeId))

        setOnClickListener(
            binding.roomInfoLl,
            binding.numMinus,
            binding.numAdd,
            binding.priceDetailText,
            binding.priceDetailIcon,
            binding.goPay
        )
    }

    /**
     * Set in initData before setCheckInOutDay reads it. When it is null, no fragments or coupon
     * listener are created.
     */
    private var homestayPolicy: BusinessHomestayPolicy? = null

    private fun setCheckInOutDay() {
        val checkIn = CommonUtils.formatDate(startDate)
        val checkOut = CommonUtils.formatDate(endDate)
        binding.checkInDay.text = CommonUtils.formatDate2String(checkIn, "MM月dd日")
        binding.checkOutDay.text = CommonUtils.formatDate2String(checkOut, "MM月dd日")
        homestayPolicy?.let {
            // Shows the check-in and check-out times only when both are present, otherwise an
            // empty string.
            binding.tvCheckInOutTime.text = if (it.standardCheckinTime != null && it.standardOutTime != null) {
                "${it.standardCheckinTime}后入住,${it.standardOutTime}前退房"
            } else {
                ""
            }

            // The policy text is split on full-width commas. Only when it has exactly four parts
            // is the first part shown as the cancellation rule; otherwise the layout's text stays.
            val ruleList = CommonUtils.parseString2List(it.content, "，")
            if (ruleList.size == 4) {
                binding.cancelRules.text = ruleList[0]
            }

            // All three fragments are swapped into their containers in one transaction. Their
            // references are kept so goPay can read the guest list and computeTotalPrice can
            // trigger coupon queries.
            val transaction = supportFragmentManager.beginTransaction()
            visitorFragment =
                VisitorCardFragment(false, "入住信息", "住客信息", true)
            transaction.replace(R.id.visitor_fm, visitorFragment!!)
            couponUseFragment = CouponUseCardFragment()
            transaction.replace(R.id.coupon_fm, couponUseFragment!!)
            val otherServiceFragment = OtherServiceFragment(
                startDate,
                endDate,
                it,
                null,
                false
            )
            transaction.replace(R.id.service_fm, otherServiceFragment)
            transaction.commit()

            // On removal the coupon fields on the fee bean are cleared and totals recomputed
            // without a discount. On selection the coupon's codes are copied so goPay sends them,
            // and minusAmount is used as the discount.
            couponUseFragment?.setOnCouponChoose(object : CouponUseCardFragment.OnCouponChoose {
                override fun onCouponChange(useCoupon: CouponParseBean?) {
                    if (useCoupon == null) {
                        ticketFeeDetail?.couponAmount =null
                        ticketFeeDetail?.couponNameStr = ""
                        ticketFeeDetail?.couponCode = null
                        ticketFeeDetail?.couponReceiveCode = null
                        computeTotalPrice(0, null,false)
                    }else{
                        ticketFeeDetail?.couponAmount = useCoupon.minusStr
                        ticketFeeDetail?.couponNameStr = useCoupon.couponName
                        ticketFeeDetail?.couponCode = useCoupon.couponCode
                        ticketFeeDetail?.couponReceiveCode = useCoupon.couponReceiveCode
                        computeTotalPrice(0,useCoupon.minusAmount,false)
                    }
                }
            })
        }
    }


    @SingleClick(500)
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.roomInfoLl -> {
                // Needs both the room type and its service list from the detail response. Until
                // the response arrives, taps do nothing.
                if (businessRoomType == null || businessRoomService == null) {
                    return
                }
                // The popup is built once with the data present at that time and reused on later
                // taps.
                if (roomTypeDetailPop == null) {
                    val popHeight = CommonUtils.screenHeight - CommonUtils.dp2px(160f)
                    roomTypeDetailPop = XPopup.Builder(this)
                        .hasShadowBg(true)
                        .atView(binding.llBottom)
                        .popupPosition(PopupPosition.Top).popupHeight(popHeight)
                        .asCustom(RoomTypeDetailPop(this, businessRoomType!!, businessRoomService!!))
                            as RoomTypeDetailPop
                }
                roomTypeDetailPop?.show()
            }

            binding.numMinus -> {
                // Reached only while the button is enabled, that is when buyNum is above buyMin.
                // Each step hides the discount and queries coupons again for the new amount.
                computeTotalPrice(-1)
            }

            binding.numAdd -> {
                computeTotalPrice(1)
            }

            binding.priceDetailText, binding.priceDetailIcon -> {
                // The first tap builds the popup and attaches a dismiss callback that rotates the
                // arrow back. Later taps push the current fee bean into the existing popup.
                if (ticketFeeDetailPop == null) {
                    val popHeight = CommonUtils.screenHeight / 2
                    ticketFeeDetailPop = XPopup.Builder(this)
                        .hasShadowBg(true)
                        .atView(binding.llBottom)
                        .popupPosition(PopupPosition.Top).popupHeight(popHeight)
                        .asCustom(
                            TicketFeeDetailPop(
                                this,
                                ticketFeeDetail
                            )
                        ) as TicketFeeDetailPop

                    ticketFeeDetailPop?.setOnPopCallback(object :
                        TicketFeeDetailPop.OnPopCallback {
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
                // Requires the coupon request from initData and a room id of 0 or more, then at
                // least one guest. The order takes the coupon codes and payAmount from the fee
                // bean, and the room count from buyNum.
                val request = couponRequest ?: return
                if (request.prodId >= 0) {
                    val users = visitorFragment?.mList
                    if (users.isNullOrEmpty()) {
                        showToast("请添加住客信息")
                        return
                    }
                    showProgressDialog()
                    val request = OrderCreateRequest(
                        ticketFeeDetail?.couponCode,
                        ticketFeeDetail?.couponReceiveCode,
                        startDate,
                        App.getUserId(),
                        couponRequest!!.homestayId,
                        buyNum, couponRequest!!.prodId, ticketFeeDetail?.payAmount,
                        visitorFragment?.mList,
                        binding.etOrderRemark.text.toString(), endDate
                    )
                    homeViewModel.createRoomOrder(request)
                }
            }
        }
    }
}
