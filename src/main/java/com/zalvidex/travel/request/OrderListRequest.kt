/*
 * Paged order query that defaults to page 1 and size 10; type stays null unless a status code
 * string is passed.
 */
package com.zalvidex.travel.request

class OrderListRequest(
    // 页码（默认1）
    val page: Int = 1,

    // 每页条数（默认10）
    val pageSize: Int = 10,

    // 订单状态[1：待付款；2：待确认；3：待到店；4：待评价；5：全部；6：已评价；7：已取消；8：房间备注；9：已预订；10：待住店；11：待填写；12：退款中；13：已退款；14：待核销；15：待签到]
    val type: String?=null
)
