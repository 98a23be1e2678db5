/*
 * Binds the coupon item layout, whose root is a CardView, to typed references for its ten child
 * views. Both inflate overloads inflate the layout and pass the root to bind. Callers can also
 * give bind an already inflated view. bind looks up every child by resource ID in a fixed order
 * and calls the private constructor only after all ten are found. A returned binding therefore
 * never holds a null view.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemCouponListUseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkUseCoupon;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponEndTime;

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
   * Private, so every instance passes through bind, which has already rejected any missing child.
   */
  private ItemCouponListUseBinding(@NonNull CardView rootView, @NonNull ImageView checkUseCoupon,
      @NonNull TextView couponAmount, @NonNull TextView couponEndTime,
      @NonNull LinearLayout couponGoDetail, @NonNull TextView couponName,
      @NonNull TextView couponRules, @NonNull TextView couponType, @NonNull TextView couponUnit,
      @NonNull TextView couponUse, @NonNull LinearLayout llAmount) {
    this.rootView = rootView;
    this.checkUseCoupon = checkUseCoupon;
    this.couponAmount = couponAmount;
    this.couponEndTime = couponEndTime;
    this.couponGoDetail = couponGoDetail;
    this.couponName = couponName;
    this.couponRules = couponRules;
    this.couponType = couponType;
    this.couponUnit = couponUnit;
    this.couponUse = couponUse;
    this.llAmount = llAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListUseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params and nothing is attached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent; bind
    // needs that root. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_coupon_list_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListUseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so when a check fails the block exits with id still naming
      // that view. For example, if check_use_coupon and coupon_amount exist but coupon_end_time
      // does not, the exception names coupon_end_time, and the later views are never searched.
      id = R.id.check_use_coupon;
      ImageView checkUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (checkUseCoupon == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeed. The cast requires a CardView root and throws
      // ClassCastException otherwise.
      return new ItemCouponListUseBinding((CardView) rootView, checkUseCoupon, couponAmount,
          couponEndTime, couponGoDetail, couponName, couponRules, couponType, couponUnit,
          couponUse, llAmount);
    }
    // Turns the numeric ID into its package-qualified resource name for the message.
    // getResourceName throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
