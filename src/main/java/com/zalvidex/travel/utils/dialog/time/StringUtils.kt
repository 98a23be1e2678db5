/*
 * Converts between formatted date strings and epoch-millisecond timestamps with SimpleDateFormat,
 * and maps a timestamp to a Chinese weekday label. Both conversion overloads fall back to the
 * pattern yyyy-MM-dd HH:mm:ss when the given pattern is empty. Each call builds a fresh formatter
 * that uses the default locale and time zone.
 */
package com.zalvidex.travel.utils.dialog.time

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object StringUtils {

    fun conversionTime(time: String, format: String): Long {
        var format = format
        val mDate: Date
        var mTimestamp: Long = 0
        // When parsing throws a ParseException, the stack trace is printed and the initial 0 is
        // returned.
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss"
        }
        val sdr = SimpleDateFormat(format)
        try {
            mDate = sdr.parse(time)
            mTimestamp = mDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return mTimestamp
    }

    /**
     * 时间戳转换成字符窜
     */
    fun conversionTime(time: Long, format: String?): String {
        var format = format
        // An empty or null pattern falls back to the same default as the parsing overload.
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss"
        }
        val simpleDateFormat = SimpleDateFormat(format)
        return simpleDateFormat.format(Date(time))
    }

    fun getWeek(time: Long): String {
        val cal = Calendar.getInstance()
        cal.setTime(Date(time))
        // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7, so each value selects exactly
        // one label; any other value leaves the result as the empty string.
        val value = cal.get(Calendar.DAY_OF_WEEK)
        var endWeek = ""
        if (value == 1) {
            endWeek += "周日"
        }
        if (value == 2) {
            endWeek += "周一"
        }
        if (value == 3) {
            endWeek += "周二"
        }
        if (value == 4) {
            endWeek += "周三"
        }
        if (value == 5) {
            endWeek += "周四"
        }
        if (value == 6) {
            endWeek += "周五"
        }
        if (value == 7) {
            endWeek += "周六"
        }
        return endWeek
    }
}
