/*
 * Lets the user pay an order with one of two payment types and then leaves for the screen that
 * matches the order's business type. The static starter packs the amount, order number, business
 * type and back flag into extras, and initData reads them back under the same keys. A confirm
 * click asks OrderViewModel to create the payment; the payCreateResult observer passes the
 * returned data to the WeChat or Alipay helper, picked by choosePayType. An Alipay result comes
 * back through mHandler, and any PayEvent on the EventBus also counts as success; both paths end
 * in payComplete. EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.zalvidex.travel.ui.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.PayTypeAdapter
import com.zalvidex.travel.bean.PayEvent
import com.zalvidex.travel.bean.PayResult
import com.zalvidex.travel.bean.PayTypeBean
import com.zalvidex.travel.bean.UpdateOrderListEvent
import com.zalvidex.travel.databinding.ActivityPayTypeChooseBinding
import com.zalvidex.travel.request.PayRequest
import com.zalvidex.travel.ui.home.activity.EnrollSuccessActivity
import com.zalvidex.travel.ui.home.spot.TicketSuccessActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.OrderViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayTypeChooseActivity : BaseActivity<ActivityPayTypeChooseBinding>() {
    private val orderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }

    // 订单号
    private var orderNum: String = ""

    /**
     * Built on the looper of the thread that creates the activity, or null when that thread has
     * none, in which case the Alipay branch is skipped. Only messages with what == 2 are handled,
     * and obj is cast to a string map. The callback returns true for every message, so all of them
     * count as handled.
     */
    private val mHandler = Looper.myLooper()?.let {
        Handler(it) { msg ->
            // 支付宝支付结果
            if (2 == msg.what) {
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                // 9000 表示支付成功
                if ("9000" == payResult.resultStatus) {
                    payComplete()
                } else {
                    // Any status other than "9000" shows the SDK's result text and leaves the user
                    // on this screen to try again.
                    showToast(payResult.result)
                }
            }
            true
        }
    }
    // 选择的支付方式
    private var choosePayType: Int = 3

    // 1:民宿，2:景点，3:门票，4:租房，5:活动
    private var businessType: Int = 1

    /**
     * When true, the back press also opens OrderCountDownActivity for this order before closing.
     */
    private var backCountDown = false
    companion object {
        /**
         * @param payAmount 支付金额
         * @param businessType 1:民宿，2:景点，3:门票，4:租房，5:活动
         */
        fun startPayTypeActivity(activity: Context?, payAmount: Float, orderNum: String,businessType: Int, backCountDown : Boolean = false) {
            // A null context builds the intent but starts nothing. The extra keys must match those
            // read in initData.
            val intent = Intent(activity, PayTypeChooseActivity::class.java)
            val bundle = Bundle()
            bundle.putFloat("payAmount", payAmount)
            bundle.putString("orderNum", orderNum)
            bundle.putInt("businessType", businessType)
            bundle.putBoolean("backCountDown", backCountDown)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

    override fun getViewBinding() = ActivityPayTypeChooseBinding.inflate(layoutInflater)

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Registration is needed for onMessageEvent to receive PayEvent.
        EventBus.getDefault().register(this)
        val typeList = mutableListOf<PayTypeBean>()
        // The third argument is the type code that goes into PayRequest and picks the SDK branch:
        // 3 for WeChat, 2 for Alipay. The default choosePayType of 3 matches the first entry.
        typeList.add(PayTypeBean(R.mipmap.icon_wechat_pay,"微信支付",3))
        typeList.add(PayTypeBean(R.mipmap.icon_ali_pay,"支付宝支付",2))

        val payTypeAdapter = PayTypeAdapter(typeList)
        binding.rvList.adapter = payTypeAdapter
        payTypeAdapter.setOnItemClickListener { _, _, position ->
            val chooseBean = typeList[position]
            // Tapping the item that is already chosen changes nothing and skips the full redraw.
            if (choosePayType != chooseBean.type) {
                choosePayType = chooseBean.type
                payTypeAdapter.setChooseType(choosePayType)
                payTypeAdapter.notifyDataSetChanged()
            }
        }

        // Closes the progress dialog that onClick opened, whether the request succeeded or failed.
        // A success with null data does nothing more.
        orderViewModel.payCreateResult.observe(this) { resp ->
            dismissProgressDialog()

            if (resp.isSuccess()) {
                resp.data?.run {
                    if (choosePayType == 3) {
                        CommonUtils.wechatPay(this@PayTypeChooseActivity, this)
                    } else if (choosePayType == 2) {
                        mHandler?.let { CommonUtils.aliPay(this@PayTypeChooseActivity, this, it) }
                    }
                }
            } else {
                showToast(resp.msg)
            }
        }
    }

    override fun initData() {
        setOnClickListener(binding.confirmButton)
        // The -1 default leaves the amount label untouched when the extra is missing. An amount of
        // 0 still shows as "￥0.0".
        val payAmount = intent.getFloatExtra("payAmount",-1F)
        if (payAmount >= 0) {
            binding.payAmount.text = "￥$payAmount"
        }
        // A missing order number keeps orderNum empty, so the guard in onClick blocks payment.
        val num = intent.getStringExtra("orderNum")
        if (num != null) {
            orderNum = num
        }
        businessType = intent.getIntExtra("businessType", 1)
        backCountDown = intent.getBooleanExtra("backCountDown", false)
        // Every back press asks the order list to refresh before the activity closes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                EventBus.getDefault().post(UpdateOrderListEvent(true))
                if (backCountDown) {
                    val intent = Intent(this@PayTypeChooseActivity, OrderCountDownActivity::class.java)
                    intent.putExtra("orderNum",orderNum)
                    startActivity(intent)
                }
                finish()
            }
        })
    }

    private fun payComplete() {
        EventBus.getDefault().post(UpdateOrderListEvent(true))
        // For example, businessType 2 or 3 opens the ticket success screen and 5 the enroll
        // success screen. Types 1, 4 and any other value go to the order detail page.
        when (businessType) {
            2, 3 -> TicketSuccessActivity.startTicketSuccessActivity(this, orderNum)
            5 -> EnrollSuccessActivity.startActivityEnrollSuccess(this, orderNum)
            else -> CommonUtils.goOrderDetail(this, businessType, orderNum)
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayEvent) {
        payComplete()
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        // Payment is only created when there is an order number. The progress dialog is closed
        // again by the payCreateResult observer.
        if (v == binding.confirmButton && orderNum.isNotEmpty()) {
            showProgressDialog()
            orderViewModel.payCreateFn(PayRequest(orderNum, choosePayType))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
