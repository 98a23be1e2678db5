package com.zalvidex.travel.bean

/**
 * 游记操作事件, 由 type 类型的列表发出; zanNum 为点赞数变化 (1 或 -1)
 */
data class NoteOperateEvent(
    val type: NoteType,
    val operateType: NoteOperateType,
    val noteId: Int,
    val zanNum: Int = 0
)
