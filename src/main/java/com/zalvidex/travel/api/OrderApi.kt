/*
 * Declares the Retrofit endpoints for orders: detail, list and fee breakdown lookups, payment
 * creation, deletion and cancellation, cancel reasons, and ticket refund quotes and refunds. Each
 * is a suspend POST whose request object becomes the body and whose result is wrapped in
 * CommonDataResponse.
 */
package com.zalvidex.travel.api

import com.zalvidex.http.common.CommonDataResponse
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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * updateOrder is overloaded: the delete and cancel variants post to the same order/updateOrder
 * path and differ only by request type. Kotlin picks the variant by argument type, and the server
 * sees only the body. payCreate declares a nullable CreatePayBean, so callers must handle a
 * missing payment payload.
 */
interface OrderApi {
    //获取订单详情
    @POST("order/getDetail")
    suspend fun getOrderDetail(@Body request: OrderNumRequest): CommonDataResponse<OrderDetailBean>

    //订单列表查询
    @POST("order/getListData")
    suspend fun getOrderList(@Body request: OrderListRequest): CommonDataResponse<PageInfo<OrderDetailBean>>

    //获取订单费用明细
    @POST("order/getRoomState")
    suspend fun getOrderFeeDetail(@Body request: OrderNumRequest): CommonDataResponse<List<OrderFeeDetailBean>>

    //创建支付订单
    @POST("pay/goToPay")
    suspend fun payCreate(@Body request: PayRequest): CommonDataResponse<CreatePayBean?>

    //删除订单
    @POST("order/updateOrder")
    suspend fun updateOrder(@Body request: OrderDelRequest): CommonDataResponse<Any>

    //取消订单
    @POST("order/updateOrder")
    suspend fun updateOrder(@Body request: OrderCancelRequest): CommonDataResponse<Any>

    //获取取消订单原因选择
    @POST("order/getReasonData")
    suspend fun getOrderCancelReason(@Body request: ObjectRequest): CommonDataResponse<List<ReasonListBean>>

    //查询退款金额
    @POST("ticket/selectPrice")
    suspend fun selectRefundPrice(@Body request: OrderNumRequest): CommonDataResponse<TicketRefundInfo>

    //退订
    @POST("ticket/refundMoney")
    suspend fun ticketRefund(@Body request: TicketRefundRequest): CommonDataResponse<Any>
}
