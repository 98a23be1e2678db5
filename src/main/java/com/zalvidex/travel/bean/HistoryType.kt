package com.zalvidex.travel.bean

/**
 * 历史记录类型
 */
enum class HistoryType {
    //游记
    NOTE,
    //景点
    SPOT,
    //美食
    RESTAURANT,
    //客栈
    HOMESTAY,
    //酒店
    HOTEL,
    //活动
    ACTIVITY,


}
