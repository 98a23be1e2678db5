/*
 * Binds the item_coupon_list_history layout, a CardView root with ten required child views. These
 * are the same coupon ids as item_coupon_list, except that pop_receive_status is absent and
 * history_tag, an IconFontView, is added. inflate builds the tree and passes its root to bind,
 * which looks up the ten ids in alphabetical field order and only then calls the private
 * constructor. Any missing id stops the lookups at that point and raises a NullPointerException
 * naming it.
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

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ItemCouponListHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView. It is the view passed to bind, cast once there.
   */
  @NonNull
  private final CardView rootView;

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

  /**
   * This field is unique to this variant among the three coupon bindings. The other two have no
   * history_tag.
   */
  @NonNull
  public final IconFontView historyTag;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * As in the other coupon bindings, the argument order must match bind's call exactly. Nine
   * parameters are TextView or LinearLayout, so a swap would still compile.
   */
  private ItemCouponListHistoryBinding(@NonNull CardView rootView, @NonNull TextView couponAmount,
      @NonNull TextView couponEndTime, @NonNull LinearLayout couponGoDetail,
      @NonNull TextView couponName, @NonNull TextView couponRules, @NonNull TextView couponType,
      @NonNull TextView couponUnit, @NonNull TextView couponUse, @NonNull IconFontView historyTag,
      @NonNull LinearLayout llAmount) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.couponEndTime = couponEndTime;
    this.couponGoDetail = couponGoDetail;
    this.couponName = couponName;
    this.couponRules = couponRules;
    this.couponType = couponType;
    this.couponUnit = couponUnit;
    this.couponUse = couponUse;
    this.historyTag = historyTag;
    this.llAmount = llAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root in XML are not applied. Use the
    // three-argument form when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent cannot be null, because addView below is called on it
    // without a check.
    View root = inflater.inflate(R.layout.item_coupon_list_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListHistoryBinding bind(@NonNull View rootView) {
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

      id = R.id.history_tag;
      // The assignment casts to IconFontView, so a view of another class under history_tag fails
      // with ClassCastException instead of the missing-view message.
      IconFontView historyTag = ViewBindings.findChildViewById(rootView, id);
      if (historyTag == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      return new ItemCouponListHistoryBinding((CardView) rootView, couponAmount, couponEndTime,
          couponGoDetail, couponName, couponRules, couponType, couponUnit, couponUse, historyTag,
          llAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a layout with every coupon view but no history_tag leaves id at
    // R.id.history_tag, and the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
