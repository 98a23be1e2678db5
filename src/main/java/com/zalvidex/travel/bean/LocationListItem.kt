package com.zalvidex.travel.bean

/**
 * 地标分页列表
 */
data class LocationListItem(
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    val total: Int = 0,
    val pages: Int = 0,
    val hasNextPage: Boolean = false,
    val list: List<LocationInfo> = emptyList()
)
