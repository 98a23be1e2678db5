/*
 * Shows the result of an enrollment for one order. The order number arrives in the launching
 * intent; initData stores it, shows a progress dialog and requests the order detail. The observer
 * registered in initView hides the dialog and either fills the screen or shows the error message.
 * The stored order number and activity name are later used by the share and order-detail clicks.
 */
package com.zalvidex.travel.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.adapter.ActivityEnrollListAdapter
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.databinding.ActivityEnrollSuccessBinding
import com.zalvidex.travel.request.OrderNumRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.OrderViewModel

class EnrollSuccessActivity : BaseActivity<ActivityEnrollSuccessBinding>() {
    private var orderNum: String? = null
    private var activityName: String? = null

    companion object{
        /**
         * Stores the order number under "orderNum", the key initData reads back; with a null
         * context nothing is started.
         */
        fun startActivityEnrollSuccess(activity:Context?, orderNum: String){
            var intent = Intent(activity, EnrollSuccessActivity::class.java)
            var bundle = Bundle()
            bundle.putString("orderNum", orderNum)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }

    /**
     * The factory only constructs a new instance, so this ViewModel belongs to this activity
     * object rather than to the activity's ViewModel store.
     */
    private val orderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }

    private var orderDetail: OrderDetailBean? = null

    override fun getViewBinding(): ActivityEnrollSuccessBinding {
        return ActivityEnrollSuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        orderViewModel.orderDetailResult.observe(this){
            dismissProgressDialog()
            // A success that carries null data changes nothing on screen.
            if(it.isSuccess()){
                it.data?.let {
                    this.orderDetail = it
                    setViewData(it)
                }
            }else{
                showToast(it.msg)
            }
        }

    }

    override fun initData() {
        val orderNum = intent.getStringExtra("orderNum")
        // Without an order number no request is made, but the click listeners are still set.
        if (orderNum != null) {
            this.orderNum = orderNum
            showProgressDialog()
            orderViewModel.getOrderDetailFn(OrderNumRequest(orderNum))
        }

        setOnClickListener(binding.iconBack, binding.share, binding.orderDetail)
    }

    private fun setViewData(it: OrderDetailBean) {
        it.activityInfo?.let {
            activityName = it.name
            binding.name.text = it.name
            binding.time.text = "活动时间 ${it.start}-${it.end}"
            // A missing price shows as ￥0.0.
            binding.price.text = "￥${it.price?:0.0}"
            binding.enrollIdCard.text = "${it.enterNum}"
            binding.place.text = it.place
            // Missing address parts become empty strings and the rest are joined with no
            // separators.
            binding.address.text = StringBuilder(it.province?:"").append(it.city?:"")
                .append(it.area?:"").append(it.town?:"").append(it.address?:"").toString()
        }

        it.detailList?.let {
            // An empty list leaves the visitor list without an adapter.
            if(it.isNotEmpty()){
                binding.rvVisitor.adapter = ActivityEnrollListAdapter(it.toMutableList())
            }
        }
    }

    @AopKeep
    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        when {
            v == binding.iconBack -> {
                finish()
            }
            v == binding.share -> {
                // Sharing needs the order number; until the detail loads, the title falls back to
                // the fixed default text.
                orderNum?.let {
                    CommonUtils.share2Wx( "/home/activity/success?orderNum=$it",
                        activityName?: "游玩伴", this, "https://www.travel-app.example/img/home_homestay_bg.png")
                }
            }
            v == binding.orderDetail -> {
                orderNum?.let {
                    CommonUtils.goOrderDetail(this, 5, it)
                    // Closing after opening the order detail means going back skips this screen.
                    finish()
                }
            }
        }
    }

}
