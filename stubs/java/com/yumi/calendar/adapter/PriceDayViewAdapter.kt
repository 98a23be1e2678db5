// Stand-in for the yumi calendar library (not served by any registry): a day cell showing the day
// of the month with the day's price under it, coloured by its state.
package com.yumi.calendar.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import com.yumi.calendar.descriptor.MonthCellDescriptor

class PriceDayViewAdapter : DefaultDayViewAdapter() {
    override fun cellHeightDp(): Float = 56f

    override fun bindCell(view: TextView, cell: MonthCellDescriptor) {
        val price = cell.price
        if (price == null) {
            super.bindCell(view, cell)
            return
        }
        val amount = if (price.price % 1f == 0f) price.price.toLong().toString() else price.price.toString()
        val day = cell.value.toString()
        val text = SpannableString("$day\n¥$amount")
        text.setSpan(RelativeSizeSpan(0.75f), day.length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
        view.setTextColor(textColor(cell))
    }
}
