/*
 * Holds typed references to the views of the pop_ticket_fee_detail layout, so callers reach them
 * without searching by ID. Both inflate overloads end in bind. bind looks up thirteen child views
 * under a LinearLayout root and hands them to the private constructor. bind also works on a view
 * the caller inflated some other way. Every field is set once at construction and never changes.
 * bind either returns an instance with every field filled or throws, so no field holds null.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.NoScrollRecyclerView;

public final class PopTicketFeeDetailBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView closePop;

  @NonNull
  public final TextView detailCouponAmount;

  @NonNull
  public final TextView detailCouponName;

  @NonNull
  public final TextView detailCouponTitle;

  @NonNull
  public final TextView detailFeeOne;

  @NonNull
  public final TextView detailFeeOriginal;

  @NonNull
  public final TextView detailFeePay;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final LinearLayout roomFeeLl;

  @NonNull
  public final NoScrollRecyclerView rvFee;

  @NonNull
  public final LinearLayout ticketFeeLl;

  /**
   * Private, so bind is the only way to build an instance, and each instance has passed every
   * lookup check.
   */
  private PopTicketFeeDetailBinding(@NonNull LinearLayout rootView, @NonNull IconFontView closePop,
      @NonNull TextView detailCouponAmount, @NonNull TextView detailCouponName,
      @NonNull TextView detailCouponTitle, @NonNull TextView detailFeeOne,
      @NonNull TextView detailFeeOriginal, @NonNull TextView detailFeePay,
      @NonNull TextView feeTitle, @NonNull TextView productName, @NonNull RelativeLayout rlCoupon,
      @NonNull LinearLayout roomFeeLl, @NonNull NoScrollRecyclerView rvFee,
      @NonNull LinearLayout ticketFeeLl) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.detailCouponAmount = detailCouponAmount;
    this.detailCouponName = detailCouponName;
    this.detailCouponTitle = detailCouponTitle;
    this.detailFeeOne = detailFeeOne;
    this.detailFeeOriginal = detailFeeOriginal;
    this.detailFeePay = detailFeePay;
    this.feeTitle = feeTitle;
    this.productName = productName;
    this.rlCoupon = rlCoupon;
    this.roomFeeLl = roomFeeLl;
    this.rvFee = rvFee;
    this.ticketFeeLl = ticketFeeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call. Callers add this view to a window or container to
    // show the bound views.
    return rootView;
  }

  @NonNull
  public static PopTicketFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to build layout parameters from. The root's
    // own layout attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTicketFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent is used only to create suitable layout parameters, and
    // attaching happens in the next step, so the view is never added twice.
    View root = inflater.inflate(R.layout.pop_ticket_fee_detail, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTicketFeeDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, past the
    // return.
    missingId: {
      id = R.id.close_pop;
      // findChildViewById searches the descendants of rootView. The order of these lookups decides
      // which ID is reported when several are missing.
      IconFontView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.detail_coupon_amount;
      TextView detailCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (detailCouponAmount == null) {
        break missingId;
      }

      id = R.id.detail_coupon_name;
      TextView detailCouponName = ViewBindings.findChildViewById(rootView, id);
      if (detailCouponName == null) {
        break missingId;
      }

      id = R.id.detail_coupon_title;
      TextView detailCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailCouponTitle == null) {
        break missingId;
      }

      id = R.id.detail_fee_one;
      TextView detailFeeOne = ViewBindings.findChildViewById(rootView, id);
      if (detailFeeOne == null) {
        break missingId;
      }

      id = R.id.detail_fee_original;
      TextView detailFeeOriginal = ViewBindings.findChildViewById(rootView, id);
      if (detailFeeOriginal == null) {
        break missingId;
      }

      id = R.id.detail_fee_pay;
      TextView detailFeePay = ViewBindings.findChildViewById(rootView, id);
      if (detailFeePay == null) {
        break missingId;
      }

      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.room_fee_ll;
      LinearLayout roomFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (roomFeeLl == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      NoScrollRecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.ticket_fee_ll;
      LinearLayout ticketFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketFeeLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new PopTicketFeeDetailBinding((LinearLayout) rootView, closePop, detailCouponAmount,
          detailCouponName, detailCouponTitle, detailFeeOne, detailFeeOriginal, detailFeePay,
          feeTitle, productName, rlCoupon, roomFeeLl, rvFee, ticketFeeLl);
    }
    // For example, if close_pop is found but detail_coupon_amount is not, id still holds
    // R.id.detail_coupon_amount. The message then ends with its full resource name, in the form
    // package:id/detail_coupon_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
