/*
 * Binds the activity_ticket_detail layout, whose root is a FrameLayout, to 28 typed child fields.
 * Both inflate overloads build the tree from that layout and end in bind. bind looks up every
 * child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it; otherwise it passes the root and all children to the private
 * constructor. Callers then read the public final fields and getRoot, and nothing in the class
 * changes after construction.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ActivityTicketDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it receives to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomPriceCouponTip;

  @NonNull
  public final LinearLayout chooseTimeTip;

  @NonNull
  public final TextView chooseTimeTitle;

  @NonNull
  public final FrameLayout couponFm;

  @NonNull
  public final TextView desc;

  @NonNull
  public final IconFontView descIcon;

  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final IconFontView numAdd;

  @NonNull
  public final IconFontView numMinus;

  @NonNull
  public final LinearLayout ordinaryTicket;

  @NonNull
  public final LinearLayout preOrderTicket;

  @NonNull
  public final IconFontView priceDetailIcon;

  @NonNull
  public final TextView priceDetailText;

  @NonNull
  public final TextView priceOrder;

  @NonNull
  public final TextView priceOrdinary;

  @NonNull
  public final TextView refundType;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RecyclerView rvPreTime;

  @NonNull
  public final TextView ticketNameOrder;

  @NonNull
  public final TextView ticketNameOrdinary;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvPrivacyTip;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final FrameLayout visitorFm;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, and since many parameters share the TextView type, swapping two would
   * still compile but bind the wrong views.
   */
  private ActivityTicketDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomPriceCouponTip, @NonNull LinearLayout chooseTimeTip,
      @NonNull TextView chooseTimeTitle, @NonNull FrameLayout couponFm, @NonNull TextView desc,
      @NonNull IconFontView descIcon, @NonNull EditText etOrderRemark, @NonNull TextView goPay,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDesc, @NonNull IconFontView numAdd,
      @NonNull IconFontView numMinus, @NonNull LinearLayout ordinaryTicket,
      @NonNull LinearLayout preOrderTicket, @NonNull IconFontView priceDetailIcon,
      @NonNull TextView priceDetailText, @NonNull TextView priceOrder,
      @NonNull TextView priceOrdinary, @NonNull TextView refundType,
      @NonNull RelativeLayout rlOrderTime, @NonNull RecyclerView rvPreTime,
      @NonNull TextView ticketNameOrder, @NonNull TextView ticketNameOrdinary,
      @NonNull TextView ticketType, @NonNull TextView tvBuyNum, @NonNull TextView tvPrivacyTip,
      @NonNull TextView tvTotalPrice, @NonNull FrameLayout visitorFm) {
    this.rootView = rootView;
    this.bottomPriceCouponTip = bottomPriceCouponTip;
    this.chooseTimeTip = chooseTimeTip;
    this.chooseTimeTitle = chooseTimeTitle;
    this.couponFm = couponFm;
    this.desc = desc;
    this.descIcon = descIcon;
    this.etOrderRemark = etOrderRemark;
    this.goPay = goPay;
    this.llBottom = llBottom;
    this.llDesc = llDesc;
    this.numAdd = numAdd;
    this.numMinus = numMinus;
    this.ordinaryTicket = ordinaryTicket;
    this.preOrderTicket = preOrderTicket;
    this.priceDetailIcon = priceDetailIcon;
    this.priceDetailText = priceDetailText;
    this.priceOrder = priceOrder;
    this.priceOrdinary = priceOrdinary;
    this.refundType = refundType;
    this.rlOrderTime = rlOrderTime;
    this.rvPreTime = rvPreTime;
    this.ticketNameOrder = ticketNameOrder;
    this.ticketNameOrdinary = ticketNameOrdinary;
    this.ticketType = ticketType;
    this.tvBuyNum = tvBuyNum;
    this.tvPrivacyTip = tvPrivacyTip;
    this.tvTotalPrice = tvTotalPrice;
    this.visitorFm = visitorFm;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind always works on that root. parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ticket_detail, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDetailBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Each step writes id before searching and leaves this block on a null result. The code after
    // the block therefore sees the id of the first missing view, and later lookups are skipped.
    missingId: {
      // Order matters for the error. If both desc and go_pay were missing, the search would stop
      // at desc, since it is tried first, and the message would name only desc.
      id = R.id.bottom_price_coupon_tip;
      TextView bottomPriceCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceCouponTip == null) {
        break missingId;
      }

      id = R.id.choose_time_tip;
      LinearLayout chooseTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeTip == null) {
        break missingId;
      }

      id = R.id.choose_time_title;
      TextView chooseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeTitle == null) {
        break missingId;
      }

      id = R.id.coupon_fm;
      FrameLayout couponFm = ViewBindings.findChildViewById(rootView, id);
      if (couponFm == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_icon;
      IconFontView descIcon = ViewBindings.findChildViewById(rootView, id);
      if (descIcon == null) {
        break missingId;
      }

      id = R.id.et_order_remark;
      // A view present under this id but of another class fails with ClassCastException at the
      // assignment, not with the missing-view error; the same holds for every lookup in this
      // method.
      EditText etOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOrderRemark == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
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

      id = R.id.ordinary_ticket;
      LinearLayout ordinaryTicket = ViewBindings.findChildViewById(rootView, id);
      if (ordinaryTicket == null) {
        break missingId;
      }

      id = R.id.pre_order_ticket;
      LinearLayout preOrderTicket = ViewBindings.findChildViewById(rootView, id);
      if (preOrderTicket == null) {
        break missingId;
      }

      id = R.id.price_detail_icon;
      IconFontView priceDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailIcon == null) {
        break missingId;
      }

      id = R.id.price_detail_text;
      TextView priceDetailText = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailText == null) {
        break missingId;
      }

      id = R.id.price_order;
      TextView priceOrder = ViewBindings.findChildViewById(rootView, id);
      if (priceOrder == null) {
        break missingId;
      }

      id = R.id.price_ordinary;
      TextView priceOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (priceOrdinary == null) {
        break missingId;
      }

      id = R.id.refundType;
      TextView refundType = ViewBindings.findChildViewById(rootView, id);
      if (refundType == null) {
        break missingId;
      }

      id = R.id.rl_order_time;
      RelativeLayout rlOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderTime == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so a view nested at any depth under the
      // root satisfies the lookup.
      id = R.id.rv_pre_time;
      RecyclerView rvPreTime = ViewBindings.findChildViewById(rootView, id);
      if (rvPreTime == null) {
        break missingId;
      }

      id = R.id.ticket_name_order;
      TextView ticketNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (ticketNameOrder == null) {
        break missingId;
      }

      id = R.id.ticket_name_ordinary;
      TextView ticketNameOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (ticketNameOrdinary == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tip;
      TextView tvPrivacyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTip == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 28 children were found.
      id = R.id.visitor_fm;
      FrameLayout visitorFm = ViewBindings.findChildViewById(rootView, id);
      if (visitorFm == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // here even though every child was found.
      return new ActivityTicketDetailBinding((FrameLayout) rootView, bottomPriceCouponTip,
          chooseTimeTip, chooseTimeTitle, couponFm, desc, descIcon, etOrderRemark, goPay, llBottom,
          llDesc, numAdd, numMinus, ordinaryTicket, preOrderTicket, priceDetailIcon,
          priceDetailText, priceOrder, priceOrdinary, refundType, rlOrderTime, rvPreTime,
          ticketNameOrder, ticketNameOrdinary, ticketType, tvBuyNum, tvPrivacyTip, tvTotalPrice,
          visitorFm);
    }
    // getResourceName turns the numeric id into its package:type/entry name. When only visitor_fm
    // is absent, for example, the message ends in id/visitor_fm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
