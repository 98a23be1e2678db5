// Stand-in for the yumi calendar library (not served by any registry): the price of one day in a
// price calendar; index is the day's place in the caller's list, isEnable whether it can be booked.
package com.yumi.calendar.model

import java.util.Date

data class PriceModel(
    val index: Int,
    val isEnable: Boolean,
    val date: Date,
    val price: Float,
)
