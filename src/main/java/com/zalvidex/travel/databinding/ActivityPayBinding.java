/*
 * Holds typed references to the seventeen child views of the activity_pay layout, under a
 * LinearLayout root. inflate builds the tree from R.layout.activity_pay, and bind resolves each
 * child by ID. Only after every lookup succeeds does bind call the private constructor, so each
 * public field of a built instance is non-null. getRoot hands back the same root view that bind
 * received, which is the view a caller installs as its content.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFee;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final IconFontView iconBack;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView orderScroll;

  @NonNull
  public final TextView payTotal;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceSign;

  @NonNull
  public final CardView ticketCodeCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView tvPrivacyTip;

  @NonNull
  public final FrameLayout visitorFm;

  /**
   * Private, so bind is the only way to get an instance, and its missing-view checks cannot be
   * skipped.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView activityFee,
      @NonNull TextView address, @NonNull TextView bottomButton, @NonNull TextView bottomPrice,
      @NonNull IconFontView iconBack, @NonNull LinearLayout llTitleBar, @NonNull TextView name,
      @NonNull NestedScrollView orderScroll, @NonNull TextView payTotal, @NonNull TextView place,
      @NonNull TextView price, @NonNull TextView priceSign, @NonNull CardView ticketCodeCard,
      @NonNull TextView time, @NonNull TextView totalFee, @NonNull TextView tvPrivacyTip,
      @NonNull FrameLayout visitorFm) {
    this.rootView = rootView;
    this.activityFee = activityFee;
    this.address = address;
    this.bottomButton = bottomButton;
    this.bottomPrice = bottomPrice;
    this.iconBack = iconBack;
    this.llTitleBar = llTitleBar;
    this.name = name;
    this.orderScroll = orderScroll;
    this.payTotal = payTotal;
    this.place = place;
    this.price = price;
    this.priceSign = priceSign;
    this.ticketCodeCard = ticketCodeCard;
    this.time = time;
    this.totalFee = totalFee;
    this.tvPrivacyTip = tvPrivacyTip;
    this.visitorFm = visitorFm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, lets parent supply layout
    // parameters without the inflater returning the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that failed.
    int id;
    // The seventeen lookups run in alphabetical order of ID name, from activity_fee to visitor_fm.
    // At the first null result, the code breaks out of this block with id still naming that view,
    // so if both price and time are missing, price is reported.
    missingId: {
      id = R.id.activity_fee;
      TextView activityFee = ViewBindings.findChildViewById(rootView, id);
      if (activityFee == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.icon_back;
      // findChildViewById casts to whatever type the variable asks for, so a view with this ID
      // that is not an IconFontView fails here with ClassCastException instead of producing null.
      IconFontView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_scroll;
      NestedScrollView orderScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderScroll == null) {
        break missingId;
      }

      id = R.id.pay_total;
      TextView payTotal = ViewBindings.findChildViewById(rootView, id);
      if (payTotal == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_sign;
      TextView priceSign = ViewBindings.findChildViewById(rootView, id);
      if (priceSign == null) {
        break missingId;
      }

      id = R.id.ticket_code_card;
      // Same typing rule as above: the ticket_code_card view must be a CardView or this assignment
      // throws.
      CardView ticketCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeCard == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tip;
      TextView tvPrivacyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTip == null) {
        break missingId;
      }

      id = R.id.visitor_fm;
      FrameLayout visitorFm = ViewBindings.findChildViewById(rootView, id);
      if (visitorFm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException even
      // after every child was found.
      return new ActivityPayBinding((LinearLayout) rootView, activityFee, address, bottomButton,
          bottomPrice, iconBack, llTitleBar, name, orderScroll, payTotal, place, price, priceSign,
          ticketCodeCard, time, totalFee, tvPrivacyTip, visitorFm);
    }
    // Converts the integer ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
