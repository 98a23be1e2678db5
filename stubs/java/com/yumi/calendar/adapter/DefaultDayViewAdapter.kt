// Stand-in for the yumi calendar library (not served by any registry): a day cell showing the day
// of the month, coloured by its state.
package com.yumi.calendar.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.yumi.calendar.descriptor.MonthCellDescriptor

open class DefaultDayViewAdapter : DayViewAdapter {
    override fun makeCellView(parent: ViewGroup): TextView = TextView(parent.context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cellHeightDp(), resources.displayMetrics).toInt()
    }

    protected open fun cellHeightDp(): Float = 48f

    override fun bindCell(view: TextView, cell: MonthCellDescriptor) {
        view.text = cell.value.toString()
        view.setTextColor(textColor(cell))
    }

    protected fun textColor(cell: MonthCellDescriptor): Int = when {
        cell.isSelected -> Color.WHITE
        !cell.isSelectable -> 0xFFC6C6C6.toInt()
        cell.rangeState == MonthCellDescriptor.RangeState.MIDDLE -> 0xFF28A9AD.toInt()
        cell.isToday -> 0xFF28A9AD.toInt()
        else -> 0xFF242529.toInt()
    }
}
