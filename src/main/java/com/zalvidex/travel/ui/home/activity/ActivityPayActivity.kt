/*
 * Loads an activity's details by the id passed in the intent, shows them alongside a
 * participant-entry fragment, and turns a bottom-button tap into an enrollment order. initData
 * requests the details; the detail observer stores detailInfo and fills the views. The button
 * needs both detailInfo and a non-empty participant list before it sends the order request. The
 * order observer then either pays a free order at once, which leads to the success screen, or
 * hands a paid order to the payment-type chooser. Each request shows a progress dialog that its
 * observer dismisses.
 */
package com.zalvidex.travel.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.ActivityDetailBean
import com.zalvidex.travel.bean.UpdateOrderListEvent
import com.zalvidex.travel.databinding.ActivityPayBinding
import com.zalvidex.travel.request.ActivityOrderCreateRequest
import com.zalvidex.travel.request.IdRequest
import com.zalvidex.travel.request.PayRequest
import com.zalvidex.travel.ui.common.visitor.VisitorCardFragment
import com.zalvidex.travel.ui.order.PayTypeChooseActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.HomeViewModel
import com.zalvidex.travel.viewModel.OrderViewModel
import org.greenrobot.eventbus.EventBus

class ActivityPayActivity : BaseActivity<ActivityPayBinding>() {
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(HomeViewModel::class.java)
    }
    private val orderViewModel: OrderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }
    /**
     * Stays -1 when no "ID" extra is present; any value of 0 or more triggers a detail request.
     */
    private var activityId = -1
    /**
     * Null until a successful detail response arrives, so the bottom button and the order-result
     * observer do nothing before then.
     */
    private var detailInfo: ActivityDetailBean? = null
    private var visitorFragment: VisitorCardFragment? = null
    /**
     * Set only for free orders, just before the pay call, so the pay observer knows which order to
     * open the success screen for.
     */
    private var orderNum: String? = null

    override fun getViewBinding(): ActivityPayBinding {
        return ActivityPayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A failed response only shows its message, which leaves detailInfo null and the page
        // unfilled.
        homeViewModel.activityDetailResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess()) {
                it.data?.let { base ->
                    detailInfo = base
                    setViewData(base)
                }
            } else {
                showToast(it.msg)
            }
        }
        orderViewModel.payCreateResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess()) {
                // Tells other subscribers to refresh their order lists before this screen closes.
                EventBus.getDefault().post(UpdateOrderListEvent(true))
                // If orderNum were null, the success response would leave this screen open.
                orderNum?.let { order -> EnrollSuccessActivity.startActivityEnrollSuccess(this, order);finish() }
            } else {
                showToast(it.msg)
            }
        }
        homeViewModel.createActivityOrderResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess()) {
                // The response data is the new order number; a null number ends the flow after the
                // dialog is dismissed.
                it.data?.let { orderNum ->
                    detailInfo?.let { detail ->
                        if (detail.free){
                            this.orderNum = orderNum
                            showProgressDialog()
                            orderViewModel.payCreateFn(PayRequest(orderNum, 1))
                        }else{
                            // A null price is passed as 0; this screen finishes, so payment
                            // continues elsewhere.
                            PayTypeChooseActivity.startPayTypeActivity(
                                this, detail.price ?: 0f, orderNum, 5, true
                            )
                            finish()
                        }
                    }
                }
            } else {
                showToast(it.msg)
            }
        }
    }

    private fun setViewData(base: ActivityDetailBean) {
        // Using replace means a repeated detail result swaps in a fresh fragment, and
        // visitorFragment always points at the one on screen.
        supportFragmentManager.beginTransaction().apply {
            visitorFragment = VisitorCardFragment(
                base.needIdentity, "报名信息", "联系方式", false, 1, "添加报名信息"
            ).apply {
                replace(R.id.visitor_fm, this)
            }
            commit()
        }
        binding.name.text = base.name
        binding.time.text =
            "活动时间 ${CommonUtils.formatDate2String(base.start)}-${CommonUtils.formatDate2String(base.end)}"
        binding.place.text = base.place
        // Missing parts become empty strings and are joined with no separators, for example
        // province plus city plus address.
        binding.address.text =
            "${base.province ?: ""}${base.city ?: ""}${base.area ?: ""}${base.town ?: ""}${base.address ?: ""}"
        // Free activities hide the currency sign and show every total as zero.
        if (base.free) {
            CommonUtils.hideViews(binding.priceSign)
            binding.price.text = "免费"
            binding.price.textSize = 16f
            binding.activityFee.text = "￥0"
            binding.totalFee.text = "￥0"
            binding.bottomPrice.text = "0"
        } else {
            binding.price.text = base.price.toString()
            binding.activityFee.text = "￥${base.price}"
            binding.totalFee.text = "￥${base.price}"
            binding.bottomPrice.text = base.price.toString()
        }
    }

    override fun initData() {
        // Without this movement method, the link spans in the agreement text would not respond to
        // taps.
        binding.tvPrivacyTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacyTip.text = CommonUtils.getAgreementSpan(
            this, "报名表示已阅读并同意《旅有家用户协议》及《隐私政策》"
        )
        activityId = intent.getIntExtra("ID", -1)
        if (activityId > -1) {
            showProgressDialog()
            homeViewModel.getActivityDetailFn(IdRequest(activityId))
        }
        setOnClickListener(binding.iconBack, binding.bottomButton)
    }

    companion object{
        fun startActivityPay(activity: Context?, id: Int) {
            val intent = Intent(activity, ActivityPayActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("ID", id)
            intent.putExtras(bundle)
            // A null context builds the intent but starts nothing.
            activity?.startActivity(intent)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.iconBack -> {
                finish()
            }

            binding.bottomButton -> {
                // Ignored until details have loaded.
                detailInfo?.let { detail ->
                    val visitors = visitorFragment?.mList
                    // Covers both a fragment that was never created and one whose list is empty.
                    if (visitors.isNullOrEmpty()){
                        showToast("请添加报名人信息")
                    } else {
                        // Free activities send a price of 0; otherwise the detail's price is sent,
                        // together with the fragment's current participant list.
                        showProgressDialog()
                        //创建报名订单
                        homeViewModel.createActivityOrderFn(
                            ActivityOrderCreateRequest(
                                App.userId, 1, if (detail.free) 0f else detail.price, detail.id.toString(), visitorFragment?.mList
                            )
                        )
                    }
                }
            }
        }
    }
}
