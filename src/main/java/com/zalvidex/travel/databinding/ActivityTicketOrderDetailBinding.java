/*
 * Binds the views of the activity_ticket_order_detail layout to typed final fields, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree with a
 * LayoutInflater and hand its root to bind. bind looks up every required child by id, stops at the
 * first one it cannot find and throws. Otherwise it passes all of them to the private constructor.
 * The root must be a LinearLayout and every listed id must exist under it, or no instance is
 * produced.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Instances come only from bind, and every field is final and assigned once in the constructor, so
 * one instance keeps the same view references for its whole life; each new inflate yields a new
 * view tree and a new instance.
 */
public final class ActivityTicketOrderDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed from View to LinearLayout;
   * bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Declared as IconFontView from the shared widget package, as are feeDetailIcon, iconBack and
   * statusIcon, so callers use that class directly with no cast.
   */
  @NonNull
  public final IconFontView copyNum;

  @NonNull
  public final TextView couponInfo;

  @NonNull
  public final TextView feeDetail;

  @NonNull
  public final IconFontView feeDetailIcon;

  @NonNull
  public final IconFontView iconBack;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llCouponPay;

  @NonNull
  public final LinearLayout llPayAmount;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final CardView needPay;

  @NonNull
  public final CardView needPayDetail;

  @NonNull
  public final TextView occupantName;

  @NonNull
  public final TextView occupantPhone;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView openTimeRemark;

  @NonNull
  public final TextView orderAddTime;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPayAmount;

  @NonNull
  public final TextView orderPayTime;

  /**
   * bind finds this view and the views inside it by searching all descendants of the root, so how
   * deeply a view is nested in the layout does not affect whether it is found.
   */
  @NonNull
  public final NestedScrollView orderScroll;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payTotal;

  @NonNull
  public final TextView refundRules;

  @NonNull
  public final CardView refundRulesCard;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView roomTypeCover;

  @NonNull
  public final TextView roomTypeName;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final IconFontView statusIcon;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final CardView ticketCodeCard;

  @NonNull
  public final FrameLayout ticketCodeFm;

  @NonNull
  public final TextView ticketEndTime;

  @NonNull
  public final TextView ticketName;

  /**
   * Only bind calls this, passing the views in exactly this parameter order. Adding or removing a
   * view means changing the field, this parameter, its assignment and the argument in bind
   * together. A slip between two same-typed neighbours, such as adjacent TextViews, still compiles
   * but silently swaps the references.
   */
  private ActivityTicketOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull TextView buyNum, @NonNull TextView cancelBtn,
      @NonNull IconFontView copyNum, @NonNull TextView couponInfo, @NonNull TextView feeDetail,
      @NonNull IconFontView feeDetailIcon, @NonNull IconFontView iconBack,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llBusiness,
      @NonNull LinearLayout llCouponPay, @NonNull LinearLayout llPayAmount,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llTitleBar, @NonNull CardView needPay,
      @NonNull CardView needPayDetail, @NonNull TextView occupantName,
      @NonNull TextView occupantPhone, @NonNull TextView openTime, @NonNull TextView openTimeRemark,
      @NonNull TextView orderAddTime, @NonNull TextView orderNum, @NonNull TextView orderPayAmount,
      @NonNull TextView orderPayTime, @NonNull NestedScrollView orderScroll,
      @NonNull TextView payAmount, @NonNull TextView payTotal, @NonNull TextView refundRules,
      @NonNull CardView refundRulesCard, @NonNull TextView remark, @NonNull ImageView roomTypeCover,
      @NonNull TextView roomTypeName, @NonNull TextView statusDesc,
      @NonNull IconFontView statusIcon, @NonNull TextView statusTitle,
      @NonNull CardView ticketCodeCard, @NonNull FrameLayout ticketCodeFm,
      @NonNull TextView ticketEndTime, @NonNull TextView ticketName) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.buyNum = buyNum;
    this.cancelBtn = cancelBtn;
    this.copyNum = copyNum;
    this.couponInfo = couponInfo;
    this.feeDetail = feeDetail;
    this.feeDetailIcon = feeDetailIcon;
    this.iconBack = iconBack;
    this.llBottomBtn = llBottomBtn;
    this.llBusiness = llBusiness;
    this.llCouponPay = llCouponPay;
    this.llPayAmount = llPayAmount;
    this.llPayTime = llPayTime;
    this.llTitleBar = llTitleBar;
    this.needPay = needPay;
    this.needPayDetail = needPayDetail;
    this.occupantName = occupantName;
    this.occupantPhone = occupantPhone;
    this.openTime = openTime;
    this.openTimeRemark = openTimeRemark;
    this.orderAddTime = orderAddTime;
    this.orderNum = orderNum;
    this.orderPayAmount = orderPayAmount;
    this.orderPayTime = orderPayTime;
    this.orderScroll = orderScroll;
    this.payAmount = payAmount;
    this.payTotal = payTotal;
    this.refundRules = refundRules;
    this.refundRulesCard = refundRulesCard;
    this.remark = remark;
    this.roomTypeCover = roomTypeCover;
    this.roomTypeName = roomTypeName;
    this.statusDesc = statusDesc;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.ticketCodeCard = ticketCodeCard;
    this.ticketCodeFm = ticketCodeFm;
    this.ticketEndTime = ticketEndTime;
    this.ticketName = ticketName;
  }

  /**
   * Returns the same LinearLayout that bind received; for an instance made by inflate, that is the
   * top of the freshly inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a parent and the caller must attach it.
   */
  @NonNull
  public static ActivityTicketOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the inflater can build the root's layout parameters from it. Attaching happens
    // separately below so that bind receives the inflated root itself, not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_ticket_order_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as it is a LinearLayout
   * containing every required id. Each lookup goes through ViewBindings.findChildViewById, which
   * searches rootView's children and their descendants.
   */
  @NonNull
  public static ActivityTicketOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The labelled block gives all thirty-nine lookups one shared failure path. Control cannot
    // fall off the end of the block, because its last statement returns, so the code after it runs
    // only after a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one here is named. For example, if both buy_num and remark are
      // missing, the message names buy_num.
      id = R.id.bottom_button;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.copy_num;
      // findChildViewById is generic in its return type, so the assignment to IconFontView
      // compiles without a written cast. A view with this id but a different class would throw
      // ClassCastException here instead of being reported as missing.
      IconFontView copyNum = ViewBindings.findChildViewById(rootView, id);
      if (copyNum == null) {
        break missingId;
      }

      id = R.id.coupon_info;
      TextView couponInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponInfo == null) {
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

      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_coupon_pay;
      LinearLayout llCouponPay = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPay == null) {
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
      CardView needPay = ViewBindings.findChildViewById(rootView, id);
      if (needPay == null) {
        break missingId;
      }

      id = R.id.need_pay_detail;
      CardView needPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (needPayDetail == null) {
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

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.open_time_remark;
      TextView openTimeRemark = ViewBindings.findChildViewById(rootView, id);
      if (openTimeRemark == null) {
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
      NestedScrollView orderScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderScroll == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_total;
      TextView payTotal = ViewBindings.findChildViewById(rootView, id);
      if (payTotal == null) {
        break missingId;
      }

      id = R.id.refund_rules;
      TextView refundRules = ViewBindings.findChildViewById(rootView, id);
      if (refundRules == null) {
        break missingId;
      }

      id = R.id.refund_rules_card;
      CardView refundRulesCard = ViewBindings.findChildViewById(rootView, id);
      if (refundRulesCard == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.room_type_cover;
      ImageView roomTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeCover == null) {
        break missingId;
      }

      id = R.id.room_type_name;
      TextView roomTypeName = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeName == null) {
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

      id = R.id.ticket_code_card;
      CardView ticketCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeCard == null) {
        break missingId;
      }

      id = R.id.ticket_code_fm;
      FrameLayout ticketCodeFm = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeFm == null) {
        break missingId;
      }

      id = R.id.ticket_end_time;
      TextView ticketEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketEndTime == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found, and only then is
      // an instance built.
      id = R.id.ticket_name;
      TextView ticketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityTicketOrderDetailBinding((LinearLayout) rootView, bottomButton, buyNum,
          cancelBtn, copyNum, couponInfo, feeDetail, feeDetailIcon, iconBack, llBottomBtn,
          llBusiness, llCouponPay, llPayAmount, llPayTime, llTitleBar, needPay, needPayDetail,
          occupantName, occupantPhone, openTime, openTimeRemark, orderAddTime, orderNum,
          orderPayAmount, orderPayTime, orderScroll, payAmount, payTotal, refundRules,
          refundRulesCard, remark, roomTypeCover, roomTypeName, statusDesc, statusIcon, statusTitle,
          ticketCodeCard, ticketCodeFm, ticketEndTime, ticketName);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into its full name in the package:type/entry form, ending in id/buy_num for the buy_num
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to catch a lookup failure must catch
    // that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
