/*
 * Shows a bottom popup with a calendar picker and reports the chosen dates through a callback. The
 * picker is either a plain date picker or a price picker, and it is built from a JSON string.
 * onCreate finds the close button and the container, then builds one picker and adds it to the
 * container. Both pickers share one selection listener. In range mode that listener gathers taps
 * in rangeDate until it has two dates; in any other mode it reports each date straight away.
 * Either path then dismisses the popup, so the callback must be set before the user taps.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.yumi.calendar.CalendarPickerView
import com.yumi.calendar.PricePickerView
import com.yumi.calendar.adapter.DefaultDayViewAdapter
import com.yumi.calendar.adapter.PriceDayViewAdapter
import com.yumi.calendar.descriptor.MonthCellDescriptor
import com.yumi.calendar.model.CalendarModel
import com.yumi.calendar.model.PriceCalendarModel
import com.yumi.calendar.model.PriceModel
import java.util.Calendar
import java.util.Date

class CalendarDateChoosePop(
    popContent: Context,
    private val calenderType: Int = DATE_PICK_TYPE_DEFAULT,
    private val data: String? = null,
    private val selectedRange: List<Date>? = null
) : BottomPopupView(popContent), View.OnClickListener {


    private var mPopCallback: OnDateChooseCallback? = null
    private var mPopClose: IconFontView? = null
    private var mPopMain: LinearLayout? = null
    private var pickerView: CalendarPickerView? = null
    private var pricePickerView : PricePickerView? = null
    /**
     * Starts as SINGLE. getSelectionMode overwrites it while the picker is built, and the listener
     * reads it to choose between range and single handling.
     */
    private var selectionMode = CalendarPickerView.SelectionMode.SINGLE
    /**
     * Holds the taps of a range selection, in tap order. The listener hands this same list to the
     * callback once it holds two dates.
     */
    private val rangeDate : MutableList<Date> = ArrayList()
    private val dateSelectedListener =
        object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date, cell: MonthCellDescriptor) {
                if (selectionMode == CalendarPickerView.SelectionMode.RANGE) {
                    rangeDate.add(date)
                    // For example, a first tap on the 3rd and a second tap on the 7th reach the
                    // callback as dateRange [3rd, 7th], with date null.
                    if (rangeDate.size == 2) {
                        mPopCallback?.callback(null, rangeDate)
                        dismiss()
                    }
                } else {
                    // Single, multiple and twice modes all report the first tapped date and then
                    // close the popup.
                    mPopCallback?.callback(date, null)
                    dismiss()
                }
            }

            override fun onDateUnselected(date: Date) {
                if (selectionMode == CalendarPickerView.SelectionMode.RANGE) {
                    // Clearing here makes the next tap start a fresh range, so a stale start date
                    // is not paired with the new end date.
                    rangeDate.clear()
                }
            }
        }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_calendar_date_choose
    }

    override fun onCreate() {
        super.onCreate()
        mPopClose = findViewById(R.id.close_pop)
        mPopMain = findViewById(R.id.main_content)
        mPopClose?.setOnClickListener(this)
        createCalendarView(data)
    }

    fun interface OnDateChooseCallback {
        fun callback(date: Date?, dateRange: List<Date>?)

    }

    fun setOnDateChooseCallback(callback: OnDateChooseCallback?) {
        mPopCallback = callback
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v == mPopClose) {
            dismiss()
        }
    }


    private fun createCalendarView(data: String?) {
        if (calenderType == DATE_PICK_TYPE_PRICE) {
            // Price mode has no fallback model. With empty data, or if parsing throws, no picker
            // is added and the popup stays empty.
            if (TextUtils.isEmpty(data)) return
            try {
                val calendarModel = Gson().fromJson(data, PriceCalendarModel::class.java)

                pricePickerView = PricePickerView(
                    context,
                    getPriceModelMaps(calendarModel.priceList)
                )

                pricePickerView?.setCustomDayView(PriceDayViewAdapter())
                pricePickerView?.setDecorators(emptyList())
                pricePickerView?.init(calendarModel.minDate,calendarModel.maxDate)?.inMode(getSelectionMode(calendarModel.mode))
                pricePickerView?.setOnDateSelectedListener(dateSelectedListener)
                mPopMain?.addView(pricePickerView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Default window: from now until DEFAULT_MONTH_AFTER months ahead. For example, Jan 15
            // gives Apr 15. It is kept when data is empty or when the JSON fails to parse.
            val date = Calendar.getInstance()
            date.add(Calendar.MONTH, DEFAULT_MONTH_AFTER)
            var calendarModel = CalendarModel("", Date(), date.time)
            if (!TextUtils.isEmpty(data)) {
                try {
                    calendarModel = Gson().fromJson(data, CalendarModel::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            pickerView = CalendarPickerView(context, true)

            pickerView?.setCustomDayView(DefaultDayViewAdapter())
            pickerView?.setDecorators(emptyList())
            selectionMode = getSelectionMode(calendarModel.mode)

            // Preselects dates only in range mode, and only when exactly two dates were passed in;
            // otherwise the picker opens with nothing selected.
            if (selectionMode == CalendarPickerView.SelectionMode.RANGE && selectedRange != null && selectedRange.size == 2) {
                pickerView?.init(calendarModel.minDate, calendarModel.maxDate)
                    ?.inMode(selectionMode)?.withSelectedDates(selectedRange)
            } else {
                pickerView?.init(calendarModel.minDate, calendarModel.maxDate)?.inMode(selectionMode)
            }
            pickerView?.setOnDateSelectedListener(dateSelectedListener)
            mPopMain?.addView(pickerView)
        }
    }

    /**
     * Also writes the selectionMode field as a side effect. A string that matches none of the
     * three checks, "single" included, leaves the current field value unchanged, which is SINGLE
     * at first.
     */
    private fun getSelectionMode(mode: String): CalendarPickerView.SelectionMode {
        if (mode == SELECTION_MODE_MULTIPLE) {
            selectionMode = CalendarPickerView.SelectionMode.MULTIPLE
        } else if (mode == SELECTION_MODE_RANGE) {
            selectionMode = CalendarPickerView.SelectionMode.RANGE
        } else if (mode == SELECTION_MODE_TWICE) {
            selectionMode = CalendarPickerView.SelectionMode.TWICE
        }
        return selectionMode
    }

    /**
     * Keys prices by their date, so a later entry with the same date replaces an earlier one. A
     * null or empty list gives an empty map.
     */
    private fun getPriceModelMaps(priceList : List<PriceModel>?) : ArrayMap<Date,PriceModel> {
        val map = ArrayMap<Date,PriceModel>()
        if (priceList.isNullOrEmpty()) return map
        priceList.forEach { priceModel->
            map[priceModel.date] = priceModel
        }
        return map
    }

    companion object {
        /**
         * Number of months added to today to form the default maximum date.
         */
        val DEFAULT_MONTH_AFTER = 3
        val DATE_PICK_TYPE_DEFAULT = 0
        val DATE_PICK_TYPE_PRICE = 1
        val DATE_PICK_DATA_KEY = "date_pick_data"
        val DATE_PICK_TYPE_KEY = "date_pick_type"
        val SELECTION_MODE_SINGLE = "single"
        val SELECTION_MODE_MULTIPLE = "multiple"
        val SELECTION_MODE_RANGE = "range"
        val SELECTION_MODE_TWICE = "twice"
    }
}
