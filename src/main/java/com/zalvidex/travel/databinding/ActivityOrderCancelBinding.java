/*
 * Gives typed access to nine child views of the activity_order_cancel layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance has all nine references set. Lookups run in a fixed order and
 * stop at the first absent id, and that id then names the exception.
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

public final class ActivityOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmCancel;

  @NonNull
  public final IconFontView numAdd;

  @NonNull
  public final IconFontView numMinus;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundCoupon;

  /**
   * rvReason is the only list in this layout. It is a plain RecyclerView, and bind looks it up
   * with that type.
   */
  @NonNull
  public final RecyclerView rvReason;

  /**
   * ticketLl is a separate child LinearLayout found by its own id. It is distinct from the
   * LinearLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout ticketLl;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView tvRefundNum;

  private ActivityOrderCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmCancel,
      @NonNull IconFontView numAdd, @NonNull IconFontView numMinus,
      @NonNull TextView refundAmount, @NonNull TextView refundCoupon,
      @NonNull RecyclerView rvReason, @NonNull LinearLayout ticketLl,
      @NonNull TextView ticketName, @NonNull TextView tvRefundNum) {
    this.rootView = rootView;
    this.confirmCancel = confirmCancel;
    this.numAdd = numAdd;
    this.numMinus = numMinus;
    this.refundAmount = refundAmount;
    this.refundCoupon = refundCoupon;
    this.rvReason = rvReason;
    this.ticketLl = ticketLl;
    this.ticketName = ticketName;
    this.tvRefundNum = tvRefundNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as the three-argument form called with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is always the layout's own top view and never parent, because
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. The view is added as parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.confirm_cancel;
      TextView confirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancel == null) {
        break missingId;
      }

      id = R.id.num_add;
      IconFontView numAdd = ViewBindings.findChildViewById(rootView, id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.num_minus;
      IconFontView numMinus = ViewBindings.findChildViewById(rootView, id);
      if (numMinus == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_coupon;
      TextView refundCoupon = ViewBindings.findChildViewById(rootView, id);
      if (refundCoupon == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.ticket_ll;
      LinearLayout ticketLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketLl == null) {
        break missingId;
      }

      id = R.id.ticket_name;
      TextView ticketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups left the block. The cast still requires the
      // given view to be a LinearLayout.
      return new ActivityOrderCancelBinding((LinearLayout) rootView, confirmCancel, numAdd,
          numMinus, refundAmount, refundCoupon, rvReason, ticketLl, ticketName, tvRefundNum);
    }
    // For example, if num_add and refund_amount are both absent, num_add is checked first, so its
    // full resource name is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
