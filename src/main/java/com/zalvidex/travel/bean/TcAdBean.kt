package com.zalvidex.travel.bean

/**
 * 首页广告实体类
 */
data class TcAdBean(val id: Int, val imgUrl: String?, val imgUrlSmall: String?, val couponCode: String?)
