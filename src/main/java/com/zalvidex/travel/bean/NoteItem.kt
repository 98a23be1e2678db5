package com.zalvidex.travel.bean

/**
 * 游记分页列表
 */
data class NoteItem(
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    val total: Int = 0,
    val pages: Int = 0,
    val hasNextPage: Boolean = false,
    val list: List<NoteData> = emptyList()
)
