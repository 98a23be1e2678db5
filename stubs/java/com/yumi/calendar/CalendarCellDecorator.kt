// Stand-in for the yumi calendar library (not served by any registry): lets a caller restyle each
// day cell after the picker has drawn it.
package com.yumi.calendar

import android.view.View
import java.util.Date

fun interface CalendarCellDecorator {
    fun decorate(cellView: View, date: Date)
}
