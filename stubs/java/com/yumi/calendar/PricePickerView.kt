// Stand-in for the yumi calendar library (not served by any registry): a CalendarPickerView whose
// days carry prices: a day can be picked only if it has a price that is open for booking, and a
// PriceDayViewAdapter shows the price under the day.
package com.yumi.calendar

import android.content.Context
import com.yumi.calendar.model.PriceModel
import java.util.Date

class PricePickerView(context: Context, prices: Map<Date, PriceModel>) : CalendarPickerView(context, true) {
    private val byDay: Map<Int, PriceModel> =
        prices.entries.mapNotNull { (date, price) -> (date as Date?)?.let { dayKey(it) to price } }.toMap()

    override fun isDateSelectable(date: Date): Boolean = byDay[dayKey(date)]?.isEnable == true

    override fun priceOf(date: Date): PriceModel? = byDay[dayKey(date)]
}
