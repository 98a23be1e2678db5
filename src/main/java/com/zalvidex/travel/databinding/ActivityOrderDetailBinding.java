/*
 * Binds the activity_order_detail layout, whose root is a LinearLayout, to thirty-five typed child
 * views so that calling code reads fields instead of repeating id lookups. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and then pass the root
 * to bind. bind looks up every id in the order the fields are declared and stops at the first one
 * that is absent, throwing with its resource name. Only when all lookups succeed does it call the
 * private constructor, so a binding is never partly filled. The fields are final, so the
 * references do not change after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

/**
 * The views are of seven kinds: TextView, CardView, IconFontView, LinearLayout, a plain View,
 * NestedScrollView and ImageView. bind requests each one with the same type its field has.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. It is not one of the thirty-five
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFee;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView cancelBtn;

  /**
   * cardEnrollId and needPayDetail are the two CardView fields. A view of another type under
   * either id fails with a ClassCastException at its assignment in bind, not with the missing-view
   * exception.
   */
  @NonNull
  public final CardView cardEnrollId;

  /**
   * IconFontView is used for five fields: copyNum, feeDetailIcon, iconBack, refundProcessIcon and
   * statusIcon.
   */
  @NonNull
  public final IconFontView copyNum;

  @NonNull
  public final TextView enrollIdCard;

  @NonNull
  public final TextView enrollTime;

  @NonNull
  public final TextView enrollTimeTitle;

  @NonNull
  public final TextView feeDetail;

  @NonNull
  public final IconFontView feeDetailIcon;

  @NonNull
  public final IconFontView iconBack;

  /**
   * Besides the root, five children are LinearLayouts: llBottomBtn, llPayAmount, llPayTime,
   * llTitleBar and needPay. Each is found by its own id.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llPayAmount;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout needPay;

  @NonNull
  public final CardView needPayDetail;

  /**
   * needPayLine is typed as plain View, so any kind of view under need_pay_line passes the lookup.
   * Only its absence can make that step fail.
   */
  @NonNull
  public final View needPayLine;

  @NonNull
  public final TextView occupantName;

  @NonNull
  public final TextView occupantPhone;

  @NonNull
  public final TextView orderAddTime;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPayAmount;

  @NonNull
  public final TextView orderPayTime;

  /**
   * orderScroll is found by id under the root, so it is a descendant of the LinearLayout and not
   * the root itself.
   */
  @NonNull
  public final NestedScrollView orderScroll;

  @NonNull
  public final TextView payActivityName;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView refundProcess;

  @NonNull
  public final IconFontView refundProcessIcon;

  /**
   * roomTypeCover is the only ImageView in this binding.
   */
  @NonNull
  public final ImageView roomTypeCover;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final IconFontView statusIcon;

  @NonNull
  public final TextView statusTitle;

  /**
   * The constructor is private and called only from bind. Its argument order must match that call
   * exactly: many neighbouring parameters share the TextView type, so swapping two of them would
   * still compile but wire the wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView activityFee,
      @NonNull TextView activityName, @NonNull TextView activityTime,
      @NonNull TextView bottomButton, @NonNull TextView cancelBtn,
      @NonNull CardView cardEnrollId, @NonNull IconFontView copyNum,
      @NonNull TextView enrollIdCard, @NonNull TextView enrollTime,
      @NonNull TextView enrollTimeTitle, @NonNull TextView feeDetail,
      @NonNull IconFontView feeDetailIcon, @NonNull IconFontView iconBack,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llPayAmount,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llTitleBar,
      @NonNull LinearLayout needPay, @NonNull CardView needPayDetail,
      @NonNull View needPayLine, @NonNull TextView occupantName,
      @NonNull TextView occupantPhone, @NonNull TextView orderAddTime,
      @NonNull TextView orderNum, @NonNull TextView orderPayAmount,
      @NonNull TextView orderPayTime, @NonNull NestedScrollView orderScroll,
      @NonNull TextView payActivityName, @NonNull TextView payAmount,
      @NonNull TextView refundProcess, @NonNull IconFontView refundProcessIcon,
      @NonNull ImageView roomTypeCover, @NonNull TextView statusDesc,
      @NonNull IconFontView statusIcon, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.activityFee = activityFee;
    this.activityName = activityName;
    this.activityTime = activityTime;
    this.bottomButton = bottomButton;
    this.cancelBtn = cancelBtn;
    this.cardEnrollId = cardEnrollId;
    this.copyNum = copyNum;
    this.enrollIdCard = enrollIdCard;
    this.enrollTime = enrollTime;
    this.enrollTimeTitle = enrollTimeTitle;
    this.feeDetail = feeDetail;
    this.feeDetailIcon = feeDetailIcon;
    this.iconBack = iconBack;
    this.llBottomBtn = llBottomBtn;
    this.llPayAmount = llPayAmount;
    this.llPayTime = llPayTime;
    this.llTitleBar = llTitleBar;
    this.needPay = needPay;
    this.needPayDetail = needPayDetail;
    this.needPayLine = needPayLine;
    this.occupantName = occupantName;
    this.occupantPhone = occupantPhone;
    this.orderAddTime = orderAddTime;
    this.orderNum = orderNum;
    this.orderPayAmount = orderPayAmount;
    this.orderPayTime = orderPayTime;
    this.orderScroll = orderScroll;
    this.payActivityName = payActivityName;
    this.payAmount = payAmount;
    this.refundProcess = refundProcess;
    this.refundProcessIcon = refundProcessIcon;
    this.roomTypeCover = roomTypeCover;
    this.statusDesc = statusDesc;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received. The thirty-five fields all point into this tree.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as the three-argument form called with a null parent and attachToParent
    // false, so the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's root rather than
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when the block is left early, id holds exactly the
   * lookup that returned null.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This lookup runs first. If activity_fee is absent, id stays at R.id.activity_fee and none
      // of the other thirty-four views is checked.
      id = R.id.activity_fee;
      TextView activityFee = ViewBindings.findChildViewById(rootView, id);
      if (activityFee == null) {
        break missingId;
      }

      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.activity_time;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.card_enroll_id;
      CardView cardEnrollId = ViewBindings.findChildViewById(rootView, id);
      if (cardEnrollId == null) {
        break missingId;
      }

      id = R.id.copy_num;
      IconFontView copyNum = ViewBindings.findChildViewById(rootView, id);
      if (copyNum == null) {
        break missingId;
      }

      id = R.id.enroll_id_card;
      TextView enrollIdCard = ViewBindings.findChildViewById(rootView, id);
      if (enrollIdCard == null) {
        break missingId;
      }

      id = R.id.enroll_time;
      TextView enrollTime = ViewBindings.findChildViewById(rootView, id);
      if (enrollTime == null) {
        break missingId;
      }

      id = R.id.enroll_time_title;
      TextView enrollTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrollTimeTitle == null) {
        break missingId;
      }

      id = R.id.fee_detail;
      TextView feeDetail = ViewBindings.findChildViewById(rootView, id);
      if (feeDetail == null) {
        break missingId;
      }

      id = R.id.fee_detail_icon;
      IconFontView feeDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailIcon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconFontView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_pay_amount;
      LinearLayout llPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPayAmount == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.need_pay;
      LinearLayout needPay = ViewBindings.findChildViewById(rootView, id);
      if (needPay == null) {
        break missingId;
      }

      id = R.id.need_pay_detail;
      CardView needPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (needPayDetail == null) {
        break missingId;
      }

      id = R.id.need_pay_line;
      // The lookup asks for View, the widest type, so this step can fail only when the id is
      // absent and never because of the view's type.
      View needPayLine = ViewBindings.findChildViewById(rootView, id);
      if (needPayLine == null) {
        break missingId;
      }

      id = R.id.occupant_name;
      TextView occupantName = ViewBindings.findChildViewById(rootView, id);
      if (occupantName == null) {
        break missingId;
      }

      id = R.id.occupant_phone;
      TextView occupantPhone = ViewBindings.findChildViewById(rootView, id);
      if (occupantPhone == null) {
        break missingId;
      }

      id = R.id.order_add_time;
      TextView orderAddTime = ViewBindings.findChildViewById(rootView, id);
      if (orderAddTime == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_pay_amount;
      TextView orderPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderPayAmount == null) {
        break missingId;
      }

      id = R.id.order_pay_time;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_scroll;
      // A view under order_scroll that is not a NestedScrollView fails with a ClassCastException
      // at this assignment rather than producing the missing-view message.
      NestedScrollView orderScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderScroll == null) {
        break missingId;
      }

      id = R.id.pay_activity_name;
      TextView payActivityName = ViewBindings.findChildViewById(rootView, id);
      if (payActivityName == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.refund_process;
      TextView refundProcess = ViewBindings.findChildViewById(rootView, id);
      if (refundProcess == null) {
        break missingId;
      }

      id = R.id.refund_process_icon;
      IconFontView refundProcessIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundProcessIcon == null) {
        break missingId;
      }

      id = R.id.room_type_cover;
      ImageView roomTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeCover == null) {
        break missingId;
      }

      id = R.id.status_desc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.status_icon;
      IconFontView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups succeed. The cast of the root to LinearLayout
      // is the last check that can fail before the binding exists.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, activityFee, activityName,
          activityTime, bottomButton, cancelBtn, cardEnrollId, copyNum, enrollIdCard, enrollTime,
          enrollTimeTitle, feeDetail, feeDetailIcon, iconBack, llBottomBtn, llPayAmount, llPayTime,
          llTitleBar, needPay, needPayDetail, needPayLine, occupantName, occupantPhone,
          orderAddTime, orderNum, orderPayAmount, orderPayTime, orderScroll, payActivityName,
          payAmount, refundProcess, refundProcessIcon, roomTypeCover, statusDesc, statusIcon,
          statusTitle);
    }
    // id still holds the failed lookup, so the message names that single view, for example
    // "com.zalvidex.travel:id/status_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported. If two views are missing, for example occupant_name
    // and status_desc, the message names occupant_name, and status_desc shows up only on a later
    // call once occupant_name is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
