// Stand-in for the yumi calendar library (not served by any registry): a date picker built in
// code: an optional weekday header over a scrolling list of month grids, from the month of the
// first day that can be picked to the month of the last. Days outside that span cannot be picked.
// A tap picks a day by the selection mode (one day, several, two, or a range whose days between
// are marked) and each pick or unpick goes to the OnDateSelectedListener.
package com.yumi.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.yumi.calendar.adapter.DayViewAdapter
import com.yumi.calendar.adapter.DefaultDayViewAdapter
import com.yumi.calendar.descriptor.MonthCellDescriptor
import com.yumi.calendar.descriptor.MonthCellDescriptor.RangeState
import com.yumi.calendar.model.PriceModel
import java.util.Calendar
import java.util.Date

/** displayHeader: whether the weekday names are shown above the months. */
open class CalendarPickerView(context: Context, private val displayHeader: Boolean) : LinearLayout(context) {

    enum class SelectionMode { SINGLE, MULTIPLE, RANGE, TWICE }

    interface OnDateSelectedListener {
        fun onDateSelected(date: Date, cell: MonthCellDescriptor)
        fun onDateUnselected(date: Date)
    }

    inner class FluentInitializer {
        fun inMode(mode: SelectionMode): FluentInitializer {
            selectionMode = mode
            clearSelection(false)
            return this
        }

        /** Selects these days without telling the listener (first and last of them in RANGE). */
        fun withSelectedDates(dates: Collection<Date>): FluentInitializer {
            clearSelection(false)
            val keys = dates.map { dayKey(it) }.sorted()
            val wanted = if (selectionMode == SelectionMode.RANGE && keys.size > 1) listOf(keys.first(), keys.last())
            else if (selectionMode == SelectionMode.SINGLE) keys.take(1) else keys
            for (key in wanted) {
                val cell = cells.firstOrNull { dayKey(it.date) == key && it.isSelectable } ?: continue
                select(cell)
            }
            refresh()
            return this
        }
    }

    private var dayViewAdapter: DayViewAdapter = DefaultDayViewAdapter()
    private var decorators: List<CalendarCellDecorator> = emptyList()
    private var listener: OnDateSelectedListener? = null
    private var selectionMode = SelectionMode.SINGLE
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private val cells = mutableListOf<MonthCellDescriptor>()
    private val cellViews = mutableListOf<TextView>()
    private val selected = mutableListOf<MonthCellDescriptor>()
    private val months = LinearLayout(context)
    private val accent = 0xFF28A9AD.toInt()

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        if (displayHeader) {
            val header = LinearLayout(context)
            for (name in WEEK_DAYS) {
                header.addView(label(name, 13f, 0xFF8D9099.toInt()), LayoutParams(0, dp(36), 1f))
            }
            addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        months.orientation = VERTICAL
        val scroll = ScrollView(context)
        scroll.addView(months, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setCustomDayView(adapter: DayViewAdapter) {
        dayViewAdapter = adapter
        if (minDate != null) build()
    }

    fun setDecorators(decorators: List<CalendarCellDecorator>) {
        this.decorators = decorators
        refresh()
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    /** Offers the days from minDate to maxDate, both included. */
    fun init(minDate: Date, maxDate: Date): FluentInitializer {
        this.minDate = if (minDate.after(maxDate)) maxDate else minDate
        this.maxDate = if (minDate.after(maxDate)) minDate else maxDate
        build()
        return FluentInitializer()
    }

    /** Whether a day within the span can be picked (a price calendar also needs a price). */
    protected open fun isDateSelectable(date: Date): Boolean = true

    /** The day's price, for a price calendar. */
    protected open fun priceOf(date: Date): PriceModel? = null

    private fun build() {
        val min = minDate ?: return
        val max = maxDate ?: return
        months.removeAllViews()
        cells.clear()
        cellViews.clear()
        selected.clear()
        val minKey = dayKey(min)
        val maxKey = dayKey(max)
        val todayKey = dayKey(Date())
        val month = Calendar.getInstance().apply { time = min; set(Calendar.DAY_OF_MONTH, 1); clearTime() }
        val last = Calendar.getInstance().apply { time = max; set(Calendar.DAY_OF_MONTH, 1); clearTime() }
        while (!month.after(last)) {
            months.addView(label("${month.get(Calendar.YEAR)}年${month.get(Calendar.MONTH) + 1}月", 16f, 0xFF242529.toInt()),
                LayoutParams(LayoutParams.MATCH_PARENT, dp(44)))
            val day = month.clone() as Calendar
            val leading = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
            val days = day.getActualMaximum(Calendar.DAY_OF_MONTH)
            var row = LinearLayout(context)
            repeat(leading) { row.addView(View(context), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
            for (d in 1..days) {
                day.set(Calendar.DAY_OF_MONTH, d)
                val date = day.time
                val key = dayKey(date)
                val cell = MonthCellDescriptor(date, d, key in minKey..maxKey && isDateSelectable(date),
                    key == todayKey, priceOf(date))
                val view = dayViewAdapter.makeCellView(row)
                view.setOnClickListener { onCellClicked(cell) }
                row.addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                cells.add(cell)
                cellViews.add(view)
                if (row.childCount == 7) {
                    months.addView(row)
                    row = LinearLayout(context)
                }
            }
            if (row.childCount > 0) {
                while (row.childCount < 7) row.addView(View(context), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                months.addView(row)
            }
            month.add(Calendar.MONTH, 1)
        }
        refresh()
    }

    private fun onCellClicked(cell: MonthCellDescriptor) {
        if (!cell.isSelectable) return
        when (selectionMode) {
            SelectionMode.SINGLE -> {
                if (cell.isSelected) return
                clearSelection(true)
                select(cell)
                refresh()
                listener?.onDateSelected(cell.date, cell)
            }
            SelectionMode.MULTIPLE, SelectionMode.TWICE -> {
                if (cell.isSelected) {
                    unselect(cell)
                    refresh()
                    listener?.onDateUnselected(cell.date)
                    return
                }
                if (selectionMode == SelectionMode.TWICE && selected.size >= 2) clearSelection(true)
                select(cell)
                refresh()
                listener?.onDateSelected(cell.date, cell)
            }
            SelectionMode.RANGE -> {
                val start = selected.singleOrNull()
                if (start != null && cell === start) {
                    unselect(cell)
                    refresh()
                    listener?.onDateUnselected(cell.date)
                } else if (start != null && cell.date.after(start.date)) {
                    select(cell)
                    refresh()
                    listener?.onDateSelected(cell.date, cell)
                } else {
                    clearSelection(true)
                    select(cell)
                    refresh()
                    listener?.onDateSelected(cell.date, cell)
                }
            }
        }
    }

    private fun select(cell: MonthCellDescriptor) {
        cell.isSelected = true
        selected.add(cell)
    }

    private fun unselect(cell: MonthCellDescriptor) {
        cell.isSelected = false
        selected.remove(cell)
    }

    private fun clearSelection(notify: Boolean) {
        val old = selected.toList()
        old.forEach { unselect(it) }
        refresh()
        if (notify) old.forEach { listener?.onDateUnselected(it.date) }
    }

    /** Marks the range and redraws every cell. */
    private fun refresh() {
        val range = selectionMode == SelectionMode.RANGE && selected.size == 2
        val first = selected.minByOrNull { it.date.time }
        val last = selected.maxByOrNull { it.date.time }
        for (i in cells.indices) {
            val cell = cells[i]
            cell.rangeState = when {
                !range -> RangeState.NONE
                cell === first -> RangeState.FIRST
                cell === last -> RangeState.LAST
                cell.date.after(first!!.date) && cell.date.before(last!!.date) -> RangeState.MIDDLE
                else -> RangeState.NONE
            }
            val view = cellViews[i]
            dayViewAdapter.bindCell(view, cell)
            view.background = when {
                cell.isSelected -> GradientDrawable().apply { setColor(accent); cornerRadius = dp(4f).toFloat() }
                cell.rangeState == RangeState.MIDDLE -> GradientDrawable().apply { setColor(0x2228A9AD) }
                else -> null
            }
            decorators.forEach { it.decorate(view, cell.date) }
        }
    }

    private fun label(text: String, sp: Float, color: Int) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        setTextColor(color)
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private fun dp(value: Int): Int = dp(value.toFloat())

    companion object {
        private val WEEK_DAYS = arrayOf("日", "一", "二", "三", "四", "五", "六")

        /** yyyyMMdd of the date, to compare days whatever their time. */
        internal fun dayKey(date: Date): Int {
            val c = Calendar.getInstance().apply { time = date }
            return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH)
        }

        private fun Calendar.clearTime() {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
