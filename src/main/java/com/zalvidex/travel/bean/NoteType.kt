package com.zalvidex.travel.bean

/**
 * 游记列表类型
 */
enum class NoteType {
    //首页
    HOME,
    //用户主页
    USER,
    //我的
    SELF,
    //收藏
    COLLECT,
    //商家
    BUSINESS,
    //搜索
    SEARCH,
    //笔记tab
    TAB
}
