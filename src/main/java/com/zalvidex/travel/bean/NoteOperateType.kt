package com.zalvidex.travel.bean

/**
 * 游记操作类型
 */
enum class NoteOperateType {
    //点赞
    ZAN,
    //删除
    DELETE,
    //取消收藏
    CANCEL_COLLECT,
    //不感兴趣
    UNINTERESTED
}
