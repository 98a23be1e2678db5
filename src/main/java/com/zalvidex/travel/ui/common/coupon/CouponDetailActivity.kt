/*
 * Shows one coupon's details and lets the user claim it or go use it. initData reads the intent
 * extras, remembers the list position the screen was opened from, may hide the action button, and
 * requests the detail. The detail observer registered in initView then fills the views through
 * setViewData. Tapping the button acts on its current label: claiming calls receiveCoupon, and the
 * result observer in initData relabels the button through updateStatusBtn, which also posts a
 * ReceiveCouponSts on EventBus tagged with fromItemPosition.
 */
package com.zalvidex.travel.ui.common.coupon

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.bean.CouponInfo
import com.zalvidex.travel.bean.ReceiveCouponSts
import com.zalvidex.travel.databinding.ActivityCouponDetailBinding
import com.zalvidex.travel.viewModel.HomeViewModel
import org.greenrobot.eventbus.EventBus

class CouponDetailActivity : BaseActivity<ActivityCouponDetailBinding>() {
    /**
     * NewInstanceFactory builds a plain instance on first use rather than taking one from the
     * activity's ViewModelStore.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider.NewInstanceFactory()
            .create(HomeViewModel::class.java)
    }
    /**
     * -1 means no originating list row and is also the default read in initData.
     */
    private var fromItemPosition = -1
    override fun getViewBinding(): ActivityCouponDetailBinding =
        ActivityCouponDetailBinding.inflate(layoutInflater)


    override fun initView() {
        homeViewModel.couponDetailResult.observe(this) {
            // Only successful results with non-null data fill the views; anything else leaves the
            // layout untouched.
            if (it.isSuccess && it != null) {
                it.data?.let { data -> setViewData(data) }
            }
        }
    }

    private fun setViewData(item: CouponInfo) {
        // Type "4" shows a fixed label instead of an amount and hides the unit. INVISIBLE keeps
        // the rules text's space in the layout.
        if (item.couponType=="4"){
            binding.couponAmount.text = "免单券"
            binding.couponUnit.visibility=View.GONE
            binding.couponRules.visibility=View.INVISIBLE
            binding.couponUse.text = if (item.scope==1){
                "全品类可用"
            }else{
                "部分品类可用"
            }
        }else{
            binding.couponUnit.visibility=View.VISIBLE
            // Type "2" is labelled 折 and every other type 元, so an amount of 8 reads "8折" or "8元".
            binding.couponUnit.text = if (item.couponType == "2"){
                "折"
            }else{
                "元"
            }
            binding.couponRules.visibility=View.VISIBLE
            // Rule type "1" has no threshold. Otherwise, with a fullReductionAmount of 100, the
            // label reads "满100可用".
            binding.couponRules.text = if (item.useRuleType == "1"){
                "无门槛"
            }else{
                "满${item.fullReductionAmount}可用"
            }
            binding.couponAmount.text = "${item.couponAmount}"
            binding.couponUse.text = if (item.scope==1){
                "全品类可用"
            }else{
                "部分商家可用"
            }
        }
        // The click handler below matches on this status text, so these labels decide what a tap
        // does.
        val couponStatus = com.zalvidex.travel.utils.CommonUtils.parseCouponStatus(item, false,false)
        binding.couponStatus.isEnabled = couponStatus.buttonEnable
        binding.couponStatus.text = couponStatus.statusStr
        val endTime = com.zalvidex.travel.utils.CommonUtils.parseCouponEndTime(item)
        // A coupon without an end time hides the field instead of showing stale text.
        if (endTime == null) {
            binding.couponEndTime.visibility = View.GONE
        } else {
            binding.couponEndTime.text = endTime.endTimeStr
            binding.couponEndTime.setTextColor(Color.parseColor(endTime.textColor))
        }

        binding.couponName.text = item.couponName
        binding.couponType.text = if (item.couponPlat==1){
            "平台券"
        }else{
            "商家券"
        }
        binding.desc.text=if (item.useRule.isNullOrEmpty()){
            "暂无信息"
        }else{
            item.useRule
        }
        binding.couponStatus.setOnClickListener {
            // Taps that come too close together are ignored.
            if (com.zalvidex.travel.utils.CommonUtils.isFastClick()) return@setOnClickListener
            // Only "立即领取" and "去使用" act; any other label does nothing.
            when (binding.couponStatus.text.toString()) {
                "立即领取" -> {
                    if (com.zalvidex.travel.utils.CommonUtils.needIntercept("领取优惠券",this)) return@setOnClickListener
                    showProgressDialog("领取中...")
                    // couponCode is asserted non-null here, so a claim on a coupon without a code
                    // throws.
                    homeViewModel.receiveCoupon(item.couponCode!!, fromItemPosition)
                }
                "去使用" -> {
                    com.zalvidex.travel.utils.CommonUtils.goUseCoupon(this, item)
                }
            }
        }
    }

    /**
     * Sets this screen's button from sts, then changes the same object before posting it. A "去使用"
     * result is sent as disabled "已领取" together with the originating row position.
     */
    private fun updateStatusBtn(sts: ReceiveCouponSts) {
        binding.couponStatus.isEnabled = sts.enable
        binding.couponStatus.text = sts.stStr
        sts.enable = false
        sts.stStr = if ("去使用" == sts.stStr) "已领取" else sts.stStr
        sts.position = fromItemPosition
        EventBus.getDefault().post(sts)
    }

    override fun initData() {
        fromItemPosition = intent.getIntExtra("itemPosition", -1)
        // receiveCode may be null and is passed on as it is.
        var receiveCode = intent.getStringExtra("receiveCode")
        val hideButton = intent.getBooleanExtra("hideButton", false)
        if (hideButton) {
            //只用于展示，不能点击使用
            binding.couponStatus.visibility = View.GONE
        }
        val couponCode = intent.getStringExtra("couponCode")
        // Without a couponCode no detail is requested and the views stay as inflated.
        if (couponCode != null) {
            homeViewModel.getCouponDetail(couponCode, receiveCode)
        }
        homeViewModel.receiveCouponResult.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                // A successful reply whose data status is "2" is treated as sold out, not as a
                // claim.
                if (it.data?.status == "2"){
                    updateStatusBtn(ReceiveCouponSts(false, "4", "已抢光"))
                    showToast("已抢光")
                }else{
                    updateStatusBtn(ReceiveCouponSts(true, "2", "去使用"))
                    showToast("领取成功")
                }
            } else {
                // Code 10001 is handled as sold out and 10002 as already claimed, which gives the
                // button the same state as a success. Any other code only shows the server
                // message.
                when (it.code) {
                    10001 -> {
                        updateStatusBtn(ReceiveCouponSts(false, "4", "已抢光"))
                        showToast("已抢光")
                    }
                    10002 -> {
                        updateStatusBtn(ReceiveCouponSts(true, "2", "去使用"))
                        showToast("已领取")
                    } else -> {
                    showToast(it.msg)

                    }
                }
            }
        }
    }
}
