/*
 * Binds the item_coupon_list_no_use layout, a CardView root with nine required child views. These
 * are exactly the ids shared by the list and history coupon bindings, with neither
 * pop_receive_status nor history_tag. Control runs from inflate to bind to the private
 * constructor, and bind builds nothing until all nine lookups succeed. The instance then holds
 * only these final references, fixed for its lifetime.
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

public final class ItemCouponListNoUseBinding implements ViewBinding {
  /**
   * bind casts the passed view to CardView, so a root of another class fails there rather than
   * with the missing-view message.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponEndTime;

  /**
   * Unlike most fields this is a LinearLayout, as is llAmount. The view classes under
   * coupon_go_detail and ll_amount must match.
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
   * Nine arguments, seven of them TextView. The order here must match bind's call, because a swap
   * between same-typed arguments still compiles.
   */
  private ItemCouponListNoUseBinding(@NonNull CardView rootView, @NonNull TextView couponAmount,
      @NonNull TextView couponEndTime, @NonNull LinearLayout couponGoDetail,
      @NonNull TextView couponName, @NonNull TextView couponRules, @NonNull TextView couponType,
      @NonNull TextView couponUnit, @NonNull TextView couponUse, @NonNull LinearLayout llAmount) {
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListNoUseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and XML layout attributes on it get no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListNoUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its LayoutParams but returns the inflated
    // root, so bind receives the CardView and not the parent.
    View root = inflater.inflate(R.layout.item_coupon_list_no_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListNoUseBinding bind(@NonNull View rootView) {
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

      // Reached only when all nine lookups returned non-null, which is what lets every field be
      // annotated non-null.
      return new ItemCouponListNoUseBinding((CardView) rootView, couponAmount, couponEndTime,
          couponGoDetail, couponName, couponRules, couponType, couponUnit, couponUse, llAmount);
    }
    // getResourceName gives the full package:id/name entry, so the message shows which layout id
    // is absent, such as package:id/coupon_use when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
