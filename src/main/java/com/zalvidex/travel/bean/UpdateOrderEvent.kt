package com.zalvidex.travel.bean

/**
 * 更新订单
 */
class UpdateOrderEvent(needRefresh :Boolean = true)
