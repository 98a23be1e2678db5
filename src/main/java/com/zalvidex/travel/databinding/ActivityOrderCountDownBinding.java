/*
 * Binds the activity_order_count_down layout, whose root is a LinearLayout, to five typed child
 * views. inflate builds the view tree and passes its root to bind. bind resolves the five ids in a
 * fixed order and constructs the binding only if all five are present; otherwise it throws and
 * names the first absent id.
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

public final class ActivityOrderCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final TextView goPay;

  /**
   * llCountDown is a child LinearLayout looked up by id. It is distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView orderStatus;

  private ActivityOrderCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countDownTime, @NonNull TextView goPay, @NonNull LinearLayout llCountDown,
      @NonNull TextView orderDetail, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.goPay = goPay;
    this.llCountDown = llCountDown;
    this.orderDetail = orderDetail;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that bind received, so the caller gets back the tree whose children
    // these fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityOrderCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so bind always receives the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_order_count_down, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCountDownBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.count_down_time;
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.order_detail;
      TextView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. A root that is not a LinearLayout still fails
      // here with a ClassCastException.
      return new ActivityOrderCountDownBinding((LinearLayout) rootView, countDownTime, goPay,
          llCountDown, orderDetail, orderStatus);
    }
    // getResourceName turns the failed id into its package:type/entry form. For example, when
    // go_pay is the first absent view, the name ends in id/go_pay even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
