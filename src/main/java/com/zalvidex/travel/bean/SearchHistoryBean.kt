package com.zalvidex.travel.bean

/**
 * 关键字实体类
 */
class SearchHistoryBean(var type: HistoryType, var list: List<String>)
