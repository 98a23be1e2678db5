/*
 * Gives typed access to the pop_refund_process layout: a LinearLayout root holding a close icon
 * and six text views (pay_operate_time, pay_plat_name, plat_time, pop_title, refund_amount,
 * refund_success). inflate creates the view tree and bind resolves the seven IDs in turn. bind
 * builds the binding only when every one is present. On the first absent ID it stops and throws a
 * NullPointerException carrying that ID's resource name. The private constructor only stores what
 * bind found, so no field of a returned binding is null.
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

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class PopRefundProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView closePop;

  @NonNull
  public final TextView payOperateTime;

  @NonNull
  public final TextView payPlatName;

  @NonNull
  public final TextView platTime;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundSuccess;

  /**
   * Only bind calls this, and only after all seven views were found.
   */
  private PopRefundProcessBinding(@NonNull LinearLayout rootView, @NonNull IconFontView closePop,
      @NonNull TextView payOperateTime, @NonNull TextView payPlatName, @NonNull TextView platTime,
      @NonNull TextView popTitle, @NonNull TextView refundAmount, @NonNull TextView refundSuccess) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.payOperateTime = payOperateTime;
    this.payPlatName = payPlatName;
    this.platTime = platTime;
    this.popTitle = popTitle;
    this.refundAmount = refundAmount;
    this.refundSuccess = refundSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pop_refund_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRefundProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order. Example: if plat_time is missing, close_pop,
    // pay_operate_time and pay_plat_name pass, id is left as R.id.plat_time, and pop_title,
    // refund_amount and refund_success are skipped.
    missingId: {
      id = R.id.close_pop;
      IconFontView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.pay_operate_time;
      TextView payOperateTime = ViewBindings.findChildViewById(rootView, id);
      if (payOperateTime == null) {
        break missingId;
      }

      id = R.id.pay_plat_name;
      TextView payPlatName = ViewBindings.findChildViewById(rootView, id);
      if (payPlatName == null) {
        break missingId;
      }

      id = R.id.plat_time;
      TextView platTime = ViewBindings.findChildViewById(rootView, id);
      if (platTime == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_success;
      TextView refundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (refundSuccess == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a different root type throws ClassCastException
      // after every ID check has succeeded.
      return new PopRefundProcessBinding((LinearLayout) rootView, closePop, payOperateTime,
          payPlatName, platTime, popTitle, refundAmount, refundSuccess);
    }
    // Produces the readable resource name of the ID held in id, which is always the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
