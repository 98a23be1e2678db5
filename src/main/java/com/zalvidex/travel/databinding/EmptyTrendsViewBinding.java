/*
 * Binds empty_trends_view: inflate builds the tree and hands its root to bind, which finds the one
 * required child, create_button_ll, and stores it beside the LinearLayout root in final fields.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class EmptyTrendsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null after construction, since bind throws instead of building a binding without it.
   */
  @NonNull
  public final LinearLayout createButtonLl;

  private EmptyTrendsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createButtonLl) {
    this.rootView = rootView;
    this.createButtonLl = createButtonLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTrendsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTrendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_trends_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTrendsViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the child is missing, recording its id for the message;
    // only running to the end of the block returns a binding.
    missingId: {
      LinearLayout createButtonLl = ViewBindings.findChildViewById(rootView, R.id.create_button_ll);
      if (createButtonLl == null) {
        id = R.id.create_button_ll;
        break missingId;
      }
      return new EmptyTrendsViewBinding((LinearLayout) rootView, createButtonLl);
    }
    // getResourceName yields a name of the form package:id/create_button_ll, which reads better in
    // the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
