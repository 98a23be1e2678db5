// Stand-in for the XPopup extension library (not served by any registry): a bottom popup, built in
// code, with year, month and day wheels (NumberPickers) between a cancel and a confirm button. It
// opens on the default date, keeps the day within the month, and hands the picked date to its
// TimePickerListener.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.listener.TimePickerListener;
import java.util.Calendar;
import java.util.Date;

/**
 * The library's picker draws its own wheels and offers modes with hour, minute and second wheels,
 * but this stub always shows only year, month and day NumberPickers and returns dates at midnight.
 */
public class TimePickerPopup extends BottomPopupView {
    private Calendar defaultDate = Calendar.getInstance();
    private int minYear = -1;
    private int maxYear = -1;
    private TimePickerListener listener;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        if (date != null) defaultDate = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        minYear = Math.min(startYear, endYear);
        maxYear = Math.max(startYear, endYear);
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        int year = defaultDate.get(Calendar.YEAR);
        int from = minYear >= 0 ? minYear : year - 100;
        int to = maxYear >= 0 ? maxYear : year + 100;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", 0xFF999999);
        TextView confirm = button(context, "确定", 0xFF28A9AD);
        android.view.View gap = new android.view.View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        panel.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = picker(context, from, to, Math.max(from, Math.min(to, year)));
        monthPicker = picker(context, 1, 12, defaultDate.get(Calendar.MONTH) + 1);
        dayPicker = picker(context, 1, defaultDate.getActualMaximum(Calendar.DAY_OF_MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        for (NumberPicker p : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(wheels);
        fitDays();

        NumberPicker.OnValueChangeListener changed = (p, oldValue, newValue) -> {
            fitDays();
            if (listener != null) listener.onTimeChanged(pickedDate());
        };
        yearPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        dayPicker.setOnValueChangedListener(changed);
        cancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onTimeConfirm(pickedDate(), v);
            dismiss();
        });
        getPopupContentView().addView(panel, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The date the wheels show, at midnight. */
    private Date pickedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return c.getTime();
    }

    /** Keeps the day wheel within the length of the chosen month. */
    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayPicker.getValue(), days);
        dayPicker.setMaxValue(days);
        dayPicker.setValue(day);
    }

    private static NumberPicker picker(Context context, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setWrapSelectorWheel(false);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return p;
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = (int) XPopupUtils.dp2px(context, 16f);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }
}
