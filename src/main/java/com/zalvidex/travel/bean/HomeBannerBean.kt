package com.zalvidex.travel.bean

/**
 * 首页banner
 */
data class HomeBannerBean(
    val addId: String,
    val addTime: String,
    val advType: Int,
    val delId: Any,
    val delSts: String,
    val delTime: Any,
    val homestayId: Int?,
    val businessType: Int?,
    val id: Int,
    val name: String,
    val offTime: Any,
    val page: Int,
    val pageSize: Int,
    val picture: String,
    val pv: Int,
    val showAllData: Boolean,
    val sort: Int,
    val status: Int,
    val tempId: Int?,
    val type: Any,
    val url: String
)
