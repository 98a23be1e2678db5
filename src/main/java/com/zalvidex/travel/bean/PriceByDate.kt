/*
 * Pairs a date string with a float price; both can be reassigned.
 */
package com.zalvidex.travel.bean

data class PriceByDate(//按日期价格
    var date: String,
    var price: Float
)
