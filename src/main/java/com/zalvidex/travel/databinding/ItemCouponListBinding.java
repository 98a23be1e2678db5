/*
 * Binds the item_coupon_list layout, a CardView root with ten required child views: coupon_amount,
 * coupon_end_time, coupon_go_detail, coupon_name, coupon_rules, coupon_type, coupon_unit,
 * coupon_use, ll_amount and pop_receive_status. inflate builds the tree and passes its root to
 * bind. bind looks the ten ids up in a fixed order and constructs the instance only when all are
 * present. The same ids, minus pop_receive_status, are also bound by the history and no-use coupon
 * bindings.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponEndTime;

  /**
   * couponGoDetail and llAmount are LinearLayout containers, not text views. The view classes
   * under those ids must match for bind to succeed.
   */
  @NonNull
  public final LinearLayout couponGoDetail;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponRules;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView couponUnit;

  @NonNull
  public final TextView couponUse;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Present only in this coupon binding. The history and no-use variants have no
   * pop_receive_status field.
   */
  @NonNull
  public final TextView popReceiveStatus;

  /**
   * Parameter order follows the field order and must match the argument order in bind. Most
   * arguments share the TextView type, so a swap would still compile.
   */
  private ItemCouponListBinding(@NonNull CardView rootView, @NonNull TextView couponAmount,
      @NonNull TextView couponEndTime, @NonNull LinearLayout couponGoDetail,
      @NonNull TextView couponName, @NonNull TextView couponRules, @NonNull TextView couponType,
      @NonNull TextView couponUnit, @NonNull TextView couponUse, @NonNull LinearLayout llAmount,
      @NonNull TextView popReceiveStatus) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.couponEndTime = couponEndTime;
    this.couponGoDetail = couponGoDetail;
    this.couponName = couponName;
    this.couponRules = couponRules;
    this.couponType = couponType;
    this.couponUnit = couponUnit;
    this.couponUse = couponUse;
    this.llAmount = llAmount;
    this.popReceiveStatus = popReceiveStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. Nothing is attached until the check
    // below.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      id = R.id.coupon_go_detail;
      LinearLayout couponGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (couponGoDetail == null) {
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

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.pop_receive_status;
      // Last of ten lookups. Reaching the constructor means all ten returned non-null.
      TextView popReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (popReceiveStatus == null) {
        break missingId;
      }

      return new ItemCouponListBinding((CardView) rootView, couponAmount, couponEndTime,
          couponGoDetail, couponName, couponRules, couponType, couponUnit, couponUse, llAmount,
          popReceiveStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With ten lookups only the first missing id is reported, so a layout lacking several views
    // needs several rounds to surface them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
