// Stand-in for the yumi calendar library (not served by any registry): what a date picker offers,
// as the app passes it around in JSON: the selection mode ("single", "range", ...) and the first
// and last day that can be picked.
package com.yumi.calendar.model

import java.util.Date

data class CalendarModel(
    val mode: String,
    val minDate: Date,
    val maxDate: Date,
)
