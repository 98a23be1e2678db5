/*
 * Shows the result screen for a ticket order. The launcher passes an order number, initData asks
 * OrderViewModel for that order's detail, and the observer registered in initView fills the screen
 * when the result arrives. The loaded ticket name and order type are kept in fields, which the
 * click handler later uses for sharing and for opening the order detail.
 */
package com.zalvidex.travel.ui.home.spot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.ActivityEnrollListAdapter
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.databinding.ActivityTicketSuccessBinding
import com.zalvidex.travel.request.OrderNumRequest
import com.zalvidex.travel.ui.order.TicketCodeFragment
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.OrderViewModel

class TicketSuccessActivity :BaseActivity<ActivityTicketSuccessBinding>() {

    companion object{
        /**
         * When activity is null, no screen is started.
         */
        fun startTicketSuccessActivity(activity: Context?,orderNum:String){
            val intent = Intent(activity, TicketSuccessActivity::class.java)
            intent.putExtras(Bundle().apply { putString("orderNum", orderNum) })
            activity?.startActivity(intent)
        }
    }
    private var orderDetail:OrderDetailBean? = null
    private var orderNum:String? = null
    private var ticketName:String? = null
    private val orderViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    }
    /**
     * Stays 2 until a detail loads, so the order-detail button passes 2 if it is tapped before
     * then.
     */
    private var orderType:Int = 2

    override fun getViewBinding(): ActivityTicketSuccessBinding {
        return ActivityTicketSuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The progress dialog is hidden for every result; a success with null data draws nothing.
        orderViewModel.orderDetailResult.observe(this){
            dismissProgressDialog()
            if (it.isSuccess){
                it.data?.let {bean->
                    orderDetail = bean
                    setViewData(bean)
                }
            }else{
                showToast(it.msg)
            }
        }
    }

    override fun initData() {
        // Without the extra, no request or progress dialog happens, but the click listeners are
        // still set.
        intent.getStringExtra("orderNum")?.let {
            orderNum = it
            showProgressDialog()
            orderViewModel.getOrderDetailFn(OrderNumRequest(it))
        }
        setOnClickListener(binding.iconBack,binding.share,binding.orderDetail)
    }
    private fun setViewData(data: OrderDetailBean){
        ticketName = data.ticket?.name
        orderType = data.orderType
        // replace puts a new TicketCodeFragment in the container each time a detail arrives, so
        // repeated results do not stack fragments.
        supportFragmentManager.beginTransaction().run {
            replace(R.id.ticket_success_fm,TicketCodeFragment(data))
            commit()
        }
        // A null or empty visitor list leaves the RecyclerView without an adapter.
        data.detailList?.let {
            if (it.isNotEmpty()){
                binding.rvVisitor.adapter = ActivityEnrollListAdapter(it.toMutableList())
            }
        }
    }

    @AopKeep
    @SingleClick
    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.iconBack){
            finish()
        }else if (v == binding.share){
            // Does nothing while orderNum is null; the title falls back to a fixed string when no
            // ticket name has loaded.
            orderNum?.let {
                CommonUtils.share2Wx("/ticket/success/index?orderNum=${it}&type=share", ticketName?:"出行助手", this, "https://www.travel-app.example/img/home_homestay_bg.png")
            }
        }else if (v == binding.orderDetail){
            orderNum?.let {
                CommonUtils.goOrderDetail(this,orderType,it)
                // Closes this screen after the order detail is opened.
                finish()
            }
        }
    }

}
