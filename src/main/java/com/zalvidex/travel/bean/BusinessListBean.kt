package com.zalvidex.travel.bean

/**
 * 商户分页列表
 */
data class BusinessListBean(
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    val total: Int = 0,
    val pages: Int = 0,
    val hasNextPage: Boolean = false,
    val list: List<Business> = emptyList()
)
