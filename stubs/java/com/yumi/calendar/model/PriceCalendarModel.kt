// Stand-in for the yumi calendar library (not served by any registry): a price calendar as the app
// passes it around in JSON: selection mode, the days with their prices, and the first and last day.
package com.yumi.calendar.model

import java.util.Date

data class PriceCalendarModel(
    val mode: String,
    val priceList: List<PriceModel>?,
    val minDate: Date,
    val maxDate: Date,
)
