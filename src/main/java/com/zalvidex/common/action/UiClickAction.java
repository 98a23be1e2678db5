/*
 * Lets the implementer be the click listener for many views with one call. Null entries in the
 * list are skipped, and the default onClick ignores taps until an implementer overrides it.
 */
package com.zalvidex.common.action;

import android.view.View;

/**
 * Click handling shared by screens and dialogs: the implementer is the listener of every view
 * handed to {@link #setOnClickListener(View...)}, and its onClick receives the taps. A Java
 * interface, so that Kotlin implementers may take the view as View or View?.
 */
public interface UiClickAction extends View.OnClickListener {

    @Override
    default void onClick(View view) {
    }

    default void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }
}
