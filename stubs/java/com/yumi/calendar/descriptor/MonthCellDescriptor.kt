// Stand-in for the yumi calendar library (not served by any registry): one day cell of a month
// grid: its date and day number, whether it can be picked, is today, is selected, and where it lies
// in a picked range; price is the day's price in a price calendar.
package com.yumi.calendar.descriptor

import com.yumi.calendar.model.PriceModel
import java.util.Date

class MonthCellDescriptor(
    val date: Date,
    val value: Int,
    val isSelectable: Boolean,
    val isToday: Boolean,
    val price: PriceModel? = null,
) {
    enum class RangeState { NONE, FIRST, MIDDLE, LAST }

    var isSelected: Boolean = false
    var rangeState: RangeState = RangeState.NONE
}
