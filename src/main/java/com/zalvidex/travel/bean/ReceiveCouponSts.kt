/*
 * Holds a coupon's clickable flag, sts and label text; position stays -1 until an index is
 * assigned.
 */
package com.zalvidex.travel.bean

data class ReceiveCouponSts(
    var enable: Boolean,//是否可点击
    val sts: String,
    var stStr: String, //文字
    var position: Int = -1 //下标
)
