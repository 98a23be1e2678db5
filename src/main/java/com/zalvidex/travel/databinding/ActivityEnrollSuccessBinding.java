/*
 * Gives typed, final references to the views of the activity_enroll_success layout. Both inflate
 * overloads inflate the layout and pass the tree to bind, which finds each required view by ID
 * before building the binding. Unlike a binding that exposes its root as an extra field, here the
 * root is reached only through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

/**
 * Built only through bind, because the constructor is private. Each field is fixed for the
 * lifetime of the instance.
 */
public final class ActivityEnrollSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView enrollIdCard;

  @NonNull
  public final IconFontView iconBack;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final NestedScrollView orderScroll;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final TextView share;

  @NonNull
  public final CardView ticketCodeCard;

  @NonNull
  public final TextView time;

  /**
   * Stores the views as given. bind has already rejected null lookups, so the non-null annotations
   * hold for every field.
   */
  private ActivityEnrollSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView enrollIdCard, @NonNull IconFontView iconBack,
      @NonNull LinearLayout llTitleBar, @NonNull TextView name, @NonNull TextView orderDetail,
      @NonNull NestedScrollView orderScroll, @NonNull TextView place, @NonNull TextView price,
      @NonNull RecyclerView rvVisitor, @NonNull TextView share, @NonNull CardView ticketCodeCard,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.enrollIdCard = enrollIdCard;
    this.iconBack = iconBack;
    this.llTitleBar = llTitleBar;
    this.name = name;
    this.orderDetail = orderDetail;
    this.orderScroll = orderScroll;
    this.place = place;
    this.price = price;
    this.rvVisitor = rvVisitor;
    this.share = share;
    this.ticketCodeCard = ticketCodeCard;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is always the layout's own root. The optional
    // attach below then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_enroll_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the ID
    // that was not found. The lookups run in the order listed and stop at the first null.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.enroll_id_card;
      TextView enrollIdCard = ViewBindings.findChildViewById(rootView, id);
      if (enrollIdCard == null) {
        break missingId;
      }

      id = R.id.icon_back;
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

      id = R.id.order_detail;
      TextView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.order_scroll;
      NestedScrollView orderScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderScroll == null) {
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

      id = R.id.rv_visitor;
      RecyclerView rvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitor == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.ticket_code_card;
      CardView ticketCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeCard == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed, so an absent ID
      // is reported before a wrong root type would be.
      return new ActivityEnrollSuccessBinding((LinearLayout) rootView, address, enrollIdCard,
          iconBack, llTitleBar, name, orderDetail, orderScroll, place, price, rvVisitor, share,
          ticketCodeCard, time);
    }
    // Example: if ticket_code_card is absent, the eleven lookups before it pass and id keeps
    // R.id.ticket_code_card. The exception message then ends with that resource's name in
    // package:id/ticket_code_card form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
