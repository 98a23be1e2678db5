package com.zalvidex.travel.request

/**
 *    desc   : 获取商户列表请求
 */
class BusinessListRequest(
    val businessType: Int, //1民宿  3餐饮 4酒店 5景区
    var page: Int,
    val pageSize: Int = 10,
    var name: String? = null, //商户名称
    var latitude: Double? = null, //首页传null就是默认定位
    var longitude: Double? = null,//首页传null就是默认定位
    var commentNum: Int? = null, //评论筛选，不传全部，1：默认（全部） 2：评论数降序
    var commentScore: Double? = null, //评分筛选 传值为数字越大评分越高
    var configurationId: Int? = null, //套餐筛选 民宿酒店用，对应configuration 的code 字段   （图1）
    var startDate: String? = null, //开始时间 yyyy-mm-dd 民宿酒店用
    var endDate: String? = null, //结束时间 yyyy-mm-dd 民宿酒店用
    var maxPrice: Int? = null, //最高价格 民宿酒店用
    var minPrice: Int? = null, //最低价格 民宿酒店用，顶部没有，只有最高 （图2）
    var noteNum: Int? = null, //游记筛选，不传全部，1：默认（全部） 2：游记数量顺（发表于最近180天）
    var services: List<Int>? = null, //服务筛选，景区和餐饮用 对应 services 的value 字段（图3） 3：停车场；4：投诉电话；5：可订座；6：可提供共享单车；7：售票；8：有点菜   （图4）
    var sort: Int? = null, //排序，不传全部，1：默认（全部） 2：离我最近
    var couponCode: String?=null
)
