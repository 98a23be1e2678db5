/*
 * Shows the payment countdown for one order. initData requests the order detail using the
 * "orderNum" intent extra. The observer in initView stores the order type, number and amount, then
 * either starts a one-second CountDownTimer for the remaining pay window or marks the order
 * cancelled. The two buttons use those stored fields to open the order detail or the payment
 * choice, finishing this screen. countDown, onFinish and onDestroy all share timer, and each
 * cancels it and clears it.
 */
package com.zalvidex.travel.ui.order

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.databinding.ActivityOrderCountDownBinding
import com.zalvidex.travel.request.OrderNumRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.OrderViewModel
import java.util.Date

class OrderCountDownActivity :
    BaseActivity<ActivityOrderCountDownBinding>() {
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }
    private var orderNum: String? = null
    private var businessType: Int = 1  //业务类型
    private var payAmount: Float? = null
    var timer: CountDownTimer? = null
    override fun getViewBinding(): ActivityOrderCountDownBinding =
        ActivityOrderCountDownBinding.inflate(layoutInflater)

    override fun initView() {
        orderViewModel.orderDetailResult.observe(this) { result ->
            if (result.isSuccess) {
                result.data?.run {
                    businessType = this.orderType
                    this@OrderCountDownActivity.orderNum = this.orderNum
                    payAmount = this.orderSumCredit
                    // 下单后 30 分钟内可支付
                    val leaveMillis =
                        (CommonUtils.formatDate(this.addTime, "yyyy-MM-dd HH:mm:ss").time + 1000 * 60 * 30) - Date().time
                    // For example, if the order was added at 10:00:00 and it is now 10:12:00, then
                    // 1,800,000 - 720,000 = 1,080,000 ms (18 minutes) remain, so the countdown
                    // starts. A negative value (window passed) or one above 30 minutes (add time
                    // in the future) expires the order instead.
                    if (leaveMillis in 0L..1000 * 60 * 30) {
                        countDown(leaveMillis)
                    } else {
                        orderExpire()
                    }

                }
            } else {
                // A failed detail request closes the screen.
                finish()
            }
        }
    }

    override fun initData() {
        intent.getStringExtra("orderNum")?.let { orderNumber ->
            orderViewModel.getOrderDetailFn(OrderNumRequest(orderNumber))
        }
        setOnClickListener(binding.orderDetail, binding.goPay)
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.orderDetail -> {
                // Taps before the detail arrives do nothing, because orderNum and payAmount are
                // still null.
                orderNum?.let {
                    CommonUtils.goOrderDetail(this, businessType, it)
                    finish()
                }
            }
            binding.goPay -> {
//        跳转选择支付方式页面
                payAmount?.let { amount ->
                    orderNum?.let {orderNumber ->
                        PayTypeChooseActivity.startPayTypeActivity(this, amount, orderNumber, businessType, true)
                        finish()
                    }
                }
            }
        }
    }

    private fun countDown(startTime: Long) {
        timer = object : CountDownTimer(startTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.countDownTime.text = CommonUtils.millisecondToTime(millisUntilFinished)
            }

            override fun onFinish() {
                // Clearing timer here means onDestroy has nothing left to cancel.
                timer?.let {
                    it.cancel()
                    timer = null
                    orderExpire()
                }
            }
        }
        timer?.start()
    }

    fun orderExpire() {
        CommonUtils.hideViews(binding.llCountDown)
        // Disabling the pay button stops payment of an expired order.
        binding.goPay.isEnabled = false
        binding.orderStatus.text = "订单已取消"
        binding.orderStatus.setTextColor(getColor(R.color.color_555761))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the binding after the activity is destroyed.
        timer?.let {
            it.cancel()
            timer = null
        }
    }
}
