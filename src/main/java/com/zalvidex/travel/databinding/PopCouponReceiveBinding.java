/*
 * Holds typed references into the pop_coupon_receive layout under a LinearLayout root: a close
 * icon, a title, a quick_receive text and a RecyclerView for the coupon list. The inflate
 * overloads build the tree and pass it to bind. bind checks the four IDs in field order and stops
 * at the first absent one with a NullPointerException naming it. A returned binding never holds a
 * null view. The RecyclerView is only located here; no adapter or layout manager is set in this
 * class.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class PopCouponReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView closePop;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView quickReceive;

  @NonNull
  public final RecyclerView rvPopCoupon;

  private PopCouponReceiveBinding(@NonNull LinearLayout rootView, @NonNull IconFontView closePop,
      @NonNull TextView popTitle, @NonNull TextView quickReceive,
      @NonNull RecyclerView rvPopCoupon) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.popTitle = popTitle;
    this.quickReceive = quickReceive;
    this.rvPopCoupon = rvPopCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the root comes back unattached with no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is done separately below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_coupon_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCouponReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with close_pop and pop_title present but quick_receive absent, id ends as
    // R.id.quick_receive and rv_pop_coupon is not searched.
    missingId: {
      id = R.id.close_pop;
      IconFontView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.quick_receive;
      TextView quickReceive = ViewBindings.findChildViewById(rootView, id);
      if (quickReceive == null) {
        break missingId;
      }

      id = R.id.rv_pop_coupon;
      RecyclerView rvPopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvPopCoupon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopCouponReceiveBinding((LinearLayout) rootView, closePop, popTitle, quickReceive,
          rvPopCoupon);
    }
    // getResourceName gives the package-qualified name, so the message shows the XML ID rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
