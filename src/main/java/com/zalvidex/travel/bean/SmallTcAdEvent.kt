package com.zalvidex.travel.bean

/**
 * @description 入口：通知小条广告banner发生变化
 */
class SmallTcAdEvent(var adId:String? = null, var adImg:String? = null)
