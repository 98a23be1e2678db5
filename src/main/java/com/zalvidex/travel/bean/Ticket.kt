/*
 * Holds one ticket record as an immutable value. Being a data class, it gets equals, hashCode,
 * copy and toString over all its constructor properties.
 */
package com.zalvidex.travel.bean

/**
 * Properties typed Any take a value of any type but never null, unlike the Int? and String? ones.
 * Price is a Float, so decimal amounts may not be stored exactly.
 */
data class Ticket(
    val addId: Any,
    val addTime: Any,
    val businessType: Int?,
    val canOrderType: Int?,
    val canRefund: Boolean,
    val dayNum: Any,
    val dayNumType: Any,
    val delSts: Any,
    val delTime: Any,
    val desc: String?,
    val endTime: String?,
    val endType: Int,
    val goodsId: Any,
    val homestayId: Int,
    val homestayName: Any,
    val id: Int,
    val limitOrder: Int?,
    val limitOrderType: Int?,
    val mallPrice: Any,
    val name: String,
    val num: Int?,
    val numType: Int,
    val oldPrice: Any,
    val outType: Any,
    val page: Int,
    val pageSize: Int,
    val preCycle: Any,
    val preOrderTime: Any,
    val price: Float,
    val provideIdentity: Int,
    val refundDayNum: Int?,
    val refundType: Int?,
    val saleNum: Int?,
    val showAllData: Boolean,
    val showSaleNum: String?,
    val startTime: String,
    val status: String,
    val type: String,
    val typeId: Any,
    val typeName: String?,
    val updateId: Any,
    val updateTime: Any
)
