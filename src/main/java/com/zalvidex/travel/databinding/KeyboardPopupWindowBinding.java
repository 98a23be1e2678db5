/*
 * Wraps the keyboard_popup_window layout, whose root LinearLayout is also the only exposed view,
 * popuplayout. The inflate overloads create the tree and pass it to bind, which needs no child
 * lookups and only checks and casts the root.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvidex.travel.R;

public final class KeyboardPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuplayout;

  private KeyboardPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPopupWindowBinding bind(@NonNull View rootView) {
    // This check is needed because the casts below accept null and would otherwise build a binding
    // holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so popuplayout and getRoot return one view; a root of
    // another type throws ClassCastException.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new KeyboardPopupWindowBinding((LinearLayout) rootView, popuplayout);
  }
}
