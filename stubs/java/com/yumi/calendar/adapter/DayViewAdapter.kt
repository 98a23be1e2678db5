// Stand-in for the yumi calendar library (not served by any registry): makes and fills the view of
// one day cell of a CalendarPickerView.
package com.yumi.calendar.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.yumi.calendar.descriptor.MonthCellDescriptor

interface DayViewAdapter {
    fun makeCellView(parent: ViewGroup): TextView

    /** Shows the cell's day in its state (selectable, selected, in a range, today). */
    fun bindCell(view: TextView, cell: MonthCellDescriptor)
}
