/*
 * Gives typed access to the views of the activity_coupon_detail layout. inflate creates the view
 * tree and passes its root to bind, which resolves nine TextViews and one LinearLayout by id and
 * wraps them with the FrameLayout root. The public fields are final and set once in the private
 * constructor, so an instance can only come from bind, called directly or through inflate. bind
 * checks every id before it constructs anything, so a caller never receives a binding with a
 * missing view.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponEndTime;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponRules;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView couponUnit;

  @NonNull
  public final TextView couponUse;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout llAmount;

  private ActivityCouponDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView couponAmount, @NonNull TextView couponEndTime, @NonNull TextView couponName,
      @NonNull TextView couponRules, @NonNull TextView couponStatus, @NonNull TextView couponType,
      @NonNull TextView couponUnit, @NonNull TextView couponUse, @NonNull TextView desc,
      @NonNull LinearLayout llAmount) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.couponEndTime = couponEndTime;
    this.couponName = couponName;
    this.couponRules = couponRules;
    this.couponStatus = couponStatus;
    this.couponType = couponType;
    this.couponUnit = couponUnit;
    this.couponUse = couponUse;
    this.desc = desc;
    this.llAmount = llAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is built without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens only through the addView below, while
    // passing parent still lets the inflater give the root suitable layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups follow this fixed order. If both coupon_rules and desc are absent, the block is
      // left at coupon_rules and only that name is reported.
      id = R.id.coupon_amount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.coupon_end_time;
      TextView couponEndTime = ViewBindings.findChildViewById(rootView, id);
      if (couponEndTime == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_rules;
      TextView couponRules = ViewBindings.findChildViewById(rootView, id);
      if (couponRules == null) {
        break missingId;
      }

      id = R.id.coupon_status;
      TextView couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.coupon_unit;
      TextView couponUnit = ViewBindings.findChildViewById(rootView, id);
      if (couponUnit == null) {
        break missingId;
      }

      id = R.id.coupon_use;
      TextView couponUse = ViewBindings.findChildViewById(rootView, id);
      if (couponUse == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      // The generic lookup result is assigned to a LinearLayout, so an ll_amount view of another
      // type throws ClassCastException instead of the missing-view error.
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the root to be a
      // FrameLayout.
      return new ActivityCouponDetailBinding((FrameLayout) rootView, couponAmount, couponEndTime,
          couponName, couponRules, couponStatus, couponType, couponUnit, couponUse, desc, llAmount);
    }
    // getResourceName gives the full package:type/entry form, so a missing coupon_unit is reported
    // by name, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
