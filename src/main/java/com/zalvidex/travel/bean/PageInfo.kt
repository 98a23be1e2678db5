package com.zalvidex.travel.bean

/**
 * 分页数据
 */
data class PageInfo<T>(
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    val total: Int = 0,
    val pages: Int = 0,
    val hasNextPage: Boolean = false,
    val list: List<T> = emptyList()
)
