/*
 * Gives typed access to the root LinearLayout of the empty_order_view layout, which exposes no
 * child views by id; inflate builds the tree and passes its root to bind, which checks it for null
 * and casts it.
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

public final class EmptyOrderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyOrderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so whoever adds it to
    // a container later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOrderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyOrderViewBinding((LinearLayout) rootView);
  }
}
