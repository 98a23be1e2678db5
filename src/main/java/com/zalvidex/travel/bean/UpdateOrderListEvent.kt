package com.zalvidex.travel.bean

/**
 * 更新订单列表
 */
class UpdateOrderListEvent(needRefresh :Boolean = true)
