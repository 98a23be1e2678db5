package com.zalvidex.travel.bean

/**
 * 民宿服务分类及其服务设施
 */
data class HomeStayServiceBean(
    val id: Int = 0,
    val name: String = "",
    val serviceFacilityList: List<IdWithName> = emptyList()
)
