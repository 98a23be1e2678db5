// Stand-in for the XPopup library (not served by any registry): the bottom list that
// XPopup.Builder.asBottomList shows, built in code: an optional title, one row per item and a
// cancel row; a tapped row is reported to the OnSelectListener and closes the list.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * The library's bottom list fills a RecyclerView from its own layout and supports icons and a
 * checked row, but this stub builds plain text rows in code.
 */
public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data != null ? data : new String[0];
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        boolean dark = popupInfo.isDarkTheme;
        int textColor = dark ? Color.WHITE : 0xFF333333;
        int lineColor = dark ? 0xFF444444 : 0xFFEEEEEE;
        float radius = popupInfo.borderRadius >= 0 ? popupInfo.borderRadius : XPopupUtils.dp2px(context, 15f);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dark ? 0xFF2B2B2B : Color.WHITE);
        bg.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        list.setBackground(bg);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(context, title, dark ? 0xFFAAAAAA : 0xFF999999);
            list.addView(titleView);
            list.addView(line(context, lineColor, 1));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(context, data[i], textColor);
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(item);
            if (i < data.length - 1) list.addView(line(context, lineColor, 1));
        }
        list.addView(line(context, lineColor, (int) XPopupUtils.dp2px(context, 6f)));
        TextView cancel = row(context, "取消", textColor);
        cancel.setOnClickListener(v -> dismiss());
        list.addView(cancel);

        getPopupContentView().addView(list, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView row(Context context, CharSequence text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) XPopupUtils.dp2px(context, 52f)));
        return view;
    }

    private static android.view.View line(Context context, int color, int height) {
        android.view.View line = new android.view.View(context);
        line.setBackgroundColor(color);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return line;
    }
}
