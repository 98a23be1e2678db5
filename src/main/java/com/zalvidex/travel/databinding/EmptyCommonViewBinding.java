/*
 * Wraps the empty_common_view layout, whose root is a LinearLayout, with no child references.
 * inflate builds the tree from the layout and hands the root to bind. bind rejects a null root and
 * casts what it gets.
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

public final class EmptyCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyCommonViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below on request, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.empty_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCommonViewBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null argument at runtime. This check throws NullPointerException
    // with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are bound. A root that is not a LinearLayout throws ClassCastException at this
    // cast.
    return new EmptyCommonViewBinding((LinearLayout) rootView);
  }
}
