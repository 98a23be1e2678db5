package com.zalvidex.travel.bean

/**
 * 民宿房型; breakfast 1 含早餐; reserveStr 不为空时不可预订
 */
data class BusinessRoomType(
    val id: Int = 0,
    val homestayId: Int? = null,
    val name: String? = null,
    val picture: String? = null,
    val vr: String? = null,
    val bedList: List<BedInfo>? = null,
    val livable: Int? = null,
    val area: String? = null,
    val breakfast: Int? = null,
    val price: Double? = null,
    val oldPrice: Double? = null,
    val availableNum: Int? = null,
    val reserveStr: String? = null
)
