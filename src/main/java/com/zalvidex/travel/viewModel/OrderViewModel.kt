/*
 * Runs order operations (paying, listing, deleting, cancelling, details, fee details, cancel
 * reasons, refund lookup and refund) as fire-and-forget calls whose results arrive through the
 * MutableLiveData fields. Each method launches a coroutine in viewModelScope, builds the OrderApi
 * service through Cloud, wraps the call in CommonUtils.apiCall and posts the wrapped response to
 * its field. Screens observe a field and then call the matching method. cancelOrderResult is
 * written by both cancelOrderFn and ticketRefundFn, so its observers receive both outcomes.
 */
package com.zalvidex.travel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.api.OrderApi
import com.zalvidex.travel.bean.CreatePayBean
import com.zalvidex.travel.bean.OrderDetailBean
import com.zalvidex.travel.bean.OrderFeeDetailBean
import com.zalvidex.travel.bean.PageInfo
import com.zalvidex.travel.bean.ReasonListBean
import com.zalvidex.travel.bean.TicketRefundInfo
import com.zalvidex.travel.request.ObjectRequest
import com.zalvidex.travel.request.OrderCancelRequest
import com.zalvidex.travel.request.OrderDelRequest
import com.zalvidex.travel.request.OrderListRequest
import com.zalvidex.travel.request.OrderNumRequest
import com.zalvidex.travel.request.PayRequest
import com.zalvidex.travel.request.TicketRefundRequest
import com.zalvidex.travel.utils.CommonUtils
import kotlinx.coroutines.launch

/***
 *
 * 订单信息
 *
 *
 **/
class OrderViewModel: ViewModel(){

    // 创建支付
    var payCreateResult = MutableLiveData<CommonDataResponse<CreatePayBean?>>()
    fun payCreateFn(request: PayRequest){
        // The coroutine lives in viewModelScope, so it is cancelled when this ViewModel is
        // cleared, and a cancelled call posts nothing.
        viewModelScope.launch {
            // postValue can be called off the main thread; if several posts arrive before the main
            // thread runs, observers see only the last one.
            payCreateResult.postValue( CommonUtils.apiCall {
                // The safe call makes the lambda return null when createRetrofitApi returns null,
                // and apiCall receives that null.
                Cloud.getInstance().createRetrofitApi(OrderApi::class.java)?.payCreate(request)
            })
        }
    }

    // 查询订单信息
    var orderListResult = MutableLiveData<CommonDataResponse<PageInfo<OrderDetailBean>?>>()
    fun getOrderListFn(request: OrderListRequest){
        viewModelScope.launch {
            orderListResult.postValue( CommonUtils.apiCall {
                Cloud.getInstance().createRetrofitApi(OrderApi::class.java)?.getOrderList(request)
            })
        }
    }
    // 删除
    var updateOrderResult = MutableLiveData<CommonDataResponse<Any?>>()
    fun updateOrderFn(request: OrderDelRequest){
        viewModelScope.launch {
            updateOrderResult.postValue( CommonUtils.apiCall {
                Cloud.getInstance().createRetrofitApi(OrderApi::class.java)?.updateOrder(request)
            })
        }
    }
    // 取消订单
    var cancelOrderResult = MutableLiveData<CommonDataResponse<Any?>>()
    fun cancelOrderFn(request: OrderCancelRequest){
        viewModelScope.launch {
            cancelOrderResult.postValue( CommonUtils.apiCall {
                // Sends the cancel request through updateOrder, the same endpoint updateOrderFn
                // uses, but the result goes to cancelOrderResult rather than updateOrderResult.
                Cloud.getInstance().createRetrofitApi(OrderApi::class.java)?.updateOrder(request)
            })
        }
    }

    // 订单详情
    var orderDetailResult = MutableLiveData<CommonDataResponse<OrderDetailBean?>>()
    fun getOrderDetailFn(request: OrderNumRequest){
        viewModelScope.launch {
            orderDetailResult.postValue( CommonUtils.apiCall {
                Cloud.getInstance().createRetrofitApi(OrderApi::class.java)?.getOrderDetail(request)
            })
        }
    }

    // 订单费用明细
    var orderFeeDetailResult = MutableLiveData<CommonDataResponse<List<OrderFeeDetailBean>?>>()
    fun getOrderFeeDetailFn(request: OrderNumRequest){
        viewModelScope.launch {
            orderFeeDetailResult.postValue( CommonUtils.apiCall {
                Cloud.getInstance().createRetrofitApi(OrderApi::class.java)?.getOrderFeeDetail(request)
            })
        }
    }

    // 取消原因列表
    var reasonResult = MutableLiveData<CommonDataResponse<List<ReasonListBean>?>>()
    fun getReasonListFn(){
        viewModelScope.launch {
            reasonResult.postValue( CommonUtils.apiCall {
                // Takes no caller input; a new ObjectRequest built with no arguments is sent.
                Cloud.getInstance().createRetrofitApi(OrderApi::class.java)?.getOrderCancelReason(
                    ObjectRequest()
                )
            })
        }
    }
    // 根据ordercode查询退款信息
    var ticketRefundInfoResult = MutableLiveData<CommonDataResponse<TicketRefundInfo?>>()
    fun selectRefundPriceFn(request: OrderNumRequest){
        viewModelScope.launch {
            ticketRefundInfoResult.postValue(  CommonUtils.apiCall {
                // Only looks up the refund information; the refund itself is sent by
                // ticketRefundFn.
                Cloud.getInstance().createRetrofitApi(OrderApi::class.java)?.selectRefundPrice(request)
            })
        }
    }

    // 根据订单退票
    fun ticketRefundFn(request: TicketRefundRequest){
        viewModelScope.launch {
            // The refund result goes into cancelOrderResult, shared with cancelOrderFn, so the
            // field alone cannot tell a refund from a cancellation.
            cancelOrderResult.postValue(  CommonUtils.apiCall {
                Cloud.getInstance().createRetrofitApi(OrderApi::class.java)?.ticketRefund(request)
            })
        }
    }

}
