/*
 * Provides the calendar pieces a leave-length calculation needs: office hours per shift, date
 * parsing, the weekdays in a range, and fixed tables of public rest days and weekend working days.
 * getDates and holiday both return yyyy-MM-dd strings, so their lists can be compared and combined
 * as plain strings. removal then drops any duplicates that combining creates. Every method is
 * static and makes its own SimpleDateFormat per call, so no formatter is shared between threads.
 */
package com.zalvidex.travel.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * 休假时长计算(LeaveManage)用到的日期工具: 上班时间、字符串转日期、工作日列表、法定节假日与调休。
 */
public class DateUtils {

    /** stringToDate 的格式编号: 15 为 "yyyy-MM-dd HH:mm" */
    public static final int FORMAT_DATE_TIME_MINUTE = 15;

    /** 法定节假日放假日期(国务院办公厅公布的放假安排) */
    private static final String[][] REST_HOLIDAYS = {
            // 2024
            {"2024-01-01", "2024-01-01"}, {"2024-02-10", "2024-02-17"}, {"2024-04-04", "2024-04-06"},
            {"2024-05-01", "2024-05-05"}, {"2024-06-10", "2024-06-10"}, {"2024-09-15", "2024-09-17"},
            {"2024-10-01", "2024-10-07"},
            // 2025
            {"2025-01-01", "2025-01-01"}, {"2025-01-28", "2025-02-04"}, {"2025-04-04", "2025-04-06"},
            {"2025-05-01", "2025-05-05"}, {"2025-05-31", "2025-06-02"}, {"2025-10-01", "2025-10-08"},
    };

    /** 调休上班的周末 */
    private static final String[] WORK_DAYS = {
            "2024-02-04", "2024-02-18", "2024-04-07", "2024-04-28", "2024-05-11", "2024-09-14",
            "2024-09-29", "2024-10-12",
            "2025-01-26", "2025-02-08", "2025-04-27", "2025-09-28", "2025-10-11",
    };

    /**
     * 上班时间: 上午上班、上午下班、下午上班、下午下班
     *
     * @param kind 班次, 2 为 08:30-17:30, 其余为 09:00-18:00, 午休均为 12:00-13:00
     */
    public static String[] workTime(int kind) {
        // Each call returns a new array, so a caller may change it without affecting later calls.
        if (kind == 2) {
            return new String[]{"08:30", "12:00", "13:00", "17:30"};
        }
        return new String[]{"09:00", "12:00", "13:00", "18:00"};
    }

    /**
     * 字符串转日期, 解析失败返回 null
     *
     * @param format 格式编号, 见 FORMAT_DATE_TIME_MINUTE; 其余按 "yyyy-MM-dd"
     */
    public static Date stringToDate(String dateStr, int format) {
        // Any format number other than 15 parses the date only. SimpleDateFormat.parse(String)
        // ignores trailing text, so a string that also carries a time still parses with that
        // pattern.
        String pattern = format == FORMAT_DATE_TIME_MINUTE ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // into the next one instead of failing.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * 开始到结束(含两端)之间的工作日(周一至周五), 格式 "yyyy-MM-dd"
     */
    public static List<String> getDates(String startTime, String endTime) {
        List<String> list = new ArrayList<>();
        // Only the first ten characters, the date part, are used, and any time after them is
        // ignored. Each input must be at least ten characters long, or substring throws.
        Date start = stringToDate(startTime.substring(0, 10), 0);
        Date end = stringToDate(endTime.substring(0, 10), 0);
        // An unparseable start or end gives an empty list. An end before the start also does,
        // because the loop never runs.
        if (start == null || end == null) {
            return list;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        // Both ends are included: the loop runs while the current day is not after end, and both
        // are parsed at midnight. For example, a Friday-to-Monday range visits four days and keeps
        // Friday and Monday.
        while (!calendar.getTime().after(end)) {
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            if (week != Calendar.SATURDAY && week != Calendar.SUNDAY) {
                list.add(format.format(calendar.getTime()));
            }
            // Calendar.add steps by calendar days, so month and year boundaries roll over
            // correctly.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * 节假日
     *
     * @param type 1 法定放假日, 2 调休上班日
     */
    public static List<String> holiday(int type) {
        List<String> list = new ArrayList<>();
        // Type 2 returns a fresh copy of the weekend working days. Any other type returns the
        // expanded rest days.
        if (type == 2) {
            for (String day : WORK_DAYS) {
                list.add(day);
            }
            return list;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Each range is expanded day by day with both ends included, so a range whose two ends are
        // equal yields exactly one day.
        for (String[] range : REST_HOLIDAYS) {
            Date end = stringToDate(range[1], 0);
            calendar.setTime(stringToDate(range[0], 0));
            while (!calendar.getTime().after(end)) {
                list.add(format.format(calendar.getTime()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return list;
    }

    /**
     * 去重(保持原顺序, 直接修改传入的列表)
     */
    public static void removal(List<String> list) {
        // LinkedHashSet keeps the first occurrence of each string, so [a, b, a, c] becomes [a, b,
        // c]. The list must support clear and addAll; a fixed-size list such as one from
        // Arrays.asList throws here.
        LinkedHashSet<String> set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
    }
}
