package com.zalvidex.travel.bean

/**
 * 地标信息; configurationId 为该地标的标签id, 逗号分隔
 */
data class LocationInfo(
    val id: Int = 0,
    val name: String? = null,
    val address: String? = null,
    val picture: String? = null,
    val configurationId: String? = null
)
