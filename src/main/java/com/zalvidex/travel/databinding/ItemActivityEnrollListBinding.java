/*
 * Binds the item_activity_enroll_list layout, a LinearLayout root with one occupant TextView,
 * either by inflating it or by binding an existing tree.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemActivityEnrollListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView occupantInfo;

  private ItemActivityEnrollListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView occupantInfo) {
    this.rootView = rootView;
    this.occupantInfo = occupantInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityEnrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityEnrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true the root is added below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_enroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityEnrollListBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block: the lookup result is checked directly, and
    // the id constant is reused for the message.
    TextView occupantInfo = ViewBindings.findChildViewById(rootView, R.id.occupant_info);
    if (occupantInfo == null) {
      // getResourceName yields the package:id/occupant_info form, which ends the exception
      // message.
      String missingId =
          rootView.getResources().getResourceName(R.id.occupant_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemActivityEnrollListBinding((LinearLayout) rootView, occupantInfo);
  }
}
