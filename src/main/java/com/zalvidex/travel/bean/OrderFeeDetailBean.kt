/*
 * Pairs one check-in time string with a Float price.
 */
package com.zalvidex.travel.bean

data class OrderFeeDetailBean(
    val checkInTime:String,
    val price:Float
)
