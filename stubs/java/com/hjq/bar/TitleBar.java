// Stand-in for the TitleBar library (not served by any registry): a title bar built in code, a
// back arrow with an optional left title at the start, the title in the middle and a right view at
// the end, each tap reported to the OnTitleBarListener. A layout can give the title with
// android:title. The bar is 48dp high inside its padding, so ImmersionBar.titleBar(view) can pad it
// below the status bar.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    /**
     * The back arrow is a text character here, while the library shows a drawable icon.
     */
    private static final String BACK_ARROW = "\u2039";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private CharSequence leftTitle = "";
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int barHeight = dp(48);
        int side = dp(12);
        leftView = text(context, 16, Gravity.START | Gravity.CENTER_VERTICAL);
        leftView.setPadding(side, 0, side, 0);
        titleView = text(context, 17, Gravity.CENTER);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        rightView = text(context, 15, Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setPadding(side, 0, side, 0);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.CENTER);
        titleParams.leftMargin = dp(64);
        titleParams.rightMargin = dp(64);
        addView(titleView, titleParams);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.END | Gravity.CENTER_VERTICAL));
        updateLeft();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) titleView.setText(title);
        }

        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setLeftTitle(CharSequence title) {
        leftTitle = title != null ? title : "";
        updateLeft();
    }

    public CharSequence getLeftTitle() {
        return leftTitle;
    }

    public TextView getLeftView() {
        return leftView;
    }

    private void updateLeft() {
        leftView.setText(TextUtils.isEmpty(leftTitle) ? BACK_ARROW : BACK_ARROW + " " + leftTitle);
    }

    private TextView text(Context context, int sp, int gravity) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(0xFF333333);
        view.setGravity(gravity);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
