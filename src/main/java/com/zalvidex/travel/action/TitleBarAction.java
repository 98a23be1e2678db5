/*
 * Lets a screen locate its TitleBar and receive the bar's click callbacks. Implementers supply
 * getTitleBar and setTitle, and may use obtainTitleBar to find the bar by walking their view tree.
 */
package com.zalvidex.travel.action;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * A screen with a {@link TitleBar}: it finds the bar in its layout and is told of the bar's taps
 * (left, title, right), which do nothing unless overridden.
 */
public interface TitleBarAction extends OnTitleBarListener {

    @Nullable
    TitleBar getTitleBar();

    void setTitle(CharSequence title);

    /**
     * The first TitleBar found in the group, searching child groups depth first.
     */
    @Nullable
    default TitleBar obtainTitleBar(@Nullable ViewGroup group) {
        if (group == null) return null;
        // Children are checked in index order, and each nested group is searched fully before its
        // next sibling, so the first bar in that order wins; null means there is no bar at any
        // depth.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) return (TitleBar) view;
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) return titleBar;
            }
        }
        return null;
    }
}
