/*
 * Gives typed, non-null access to the views of the fragment_other_service layout, whose root is a
 * LinearLayout holding three cards, many text fields, an ExpandTextView and two RecyclerViews.
 * Callers either go through inflate, which builds the tree and passes it to bind, or hand an
 * already inflated tree straight to bind. bind looks up each of the eighteen children by id in a
 * fixed order. It builds the binding only when all are found, and otherwise throws, naming the
 * first id it could not find. The binding keeps no other state, and its final fields never change
 * after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.widget.ExpandTextView;

public final class FragmentOtherServiceBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null: bind throws before construction if any lookup
   * fails, so the constructor never receives a null.
   */
  @NonNull
  public final CardView bookCard;

  @NonNull
  public final CardView checkInCard;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final TextView checkInOutTime;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final ExpandTextView cityNotice;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView minBook;

  @NonNull
  public final TextView needIdCard;

  @NonNull
  public final TextView otherReq;

  @NonNull
  public final TextView refundRules1;

  @NonNull
  public final TextView refundRules2;

  @NonNull
  public final TextView refundRules3;

  @NonNull
  public final TextView refundRules4;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final CardView serviceCard;

  /**
   * Private so that instances come only from bind, which has already checked each argument.
   */
  private FragmentOtherServiceBinding(@NonNull LinearLayout rootView, @NonNull CardView bookCard,
      @NonNull CardView checkInCard, @NonNull TextView checkInDate,
      @NonNull TextView checkInOutTime, @NonNull TextView checkOutDate,
      @NonNull ExpandTextView cityNotice, @NonNull TextView deposit, @NonNull TextView invoice,
      @NonNull TextView minBook, @NonNull TextView needIdCard, @NonNull TextView otherReq,
      @NonNull TextView refundRules1, @NonNull TextView refundRules2, @NonNull TextView refundRules3,
      @NonNull TextView refundRules4, @NonNull RecyclerView rvRules,
      @NonNull RecyclerView rvService, @NonNull CardView serviceCard) {
    this.rootView = rootView;
    this.bookCard = bookCard;
    this.checkInCard = checkInCard;
    this.checkInDate = checkInDate;
    this.checkInOutTime = checkInOutTime;
    this.checkOutDate = checkOutDate;
    this.cityNotice = cityNotice;
    this.deposit = deposit;
    this.invoice = invoice;
    this.minBook = minBook;
    this.needIdCard = needIdCard;
    this.otherReq = otherReq;
    this.refundRules1 = refundRules1;
    this.refundRules2 = refundRules2;
    this.refundRules3 = refundRules3;
    this.refundRules4 = refundRules4;
    this.rvRules = rvRules;
    this.rvService = rvService;
    this.serviceCard = serviceCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent, and parent serves only to build the root's LayoutParams. When attachToParent is true
    // the root is added on the next lines, and parent must then be non-null or addView fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_other_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOtherServiceBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a break leaves the block, it holds the id of the view
    // that was not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below;
    // reaching the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.book_card;
      // ViewBindings.findChildViewById searches the views under rootView and yields null when none
      // carries the id. The order of lookups decides which id is reported when several are
      // missing: with both book_card and deposit absent, only book_card is named.
      CardView bookCard = ViewBindings.findChildViewById(rootView, id);
      if (bookCard == null) {
        break missingId;
      }

      id = R.id.check_in_card;
      CardView checkInCard = ViewBindings.findChildViewById(rootView, id);
      if (checkInCard == null) {
        break missingId;
      }

      id = R.id.check_in_date;
      TextView checkInDate = ViewBindings.findChildViewById(rootView, id);
      if (checkInDate == null) {
        break missingId;
      }

      id = R.id.check_in_out_time;
      TextView checkInOutTime = ViewBindings.findChildViewById(rootView, id);
      if (checkInOutTime == null) {
        break missingId;
      }

      id = R.id.check_out_date;
      TextView checkOutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDate == null) {
        break missingId;
      }

      id = R.id.city_notice;
      // The declared type must match the view class in the layout; a mismatch shows up as a
      // ClassCastException at this assignment rather than through the missing-id path.
      ExpandTextView cityNotice = ViewBindings.findChildViewById(rootView, id);
      if (cityNotice == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.min_book;
      TextView minBook = ViewBindings.findChildViewById(rootView, id);
      if (minBook == null) {
        break missingId;
      }

      id = R.id.need_idCard;
      TextView needIdCard = ViewBindings.findChildViewById(rootView, id);
      if (needIdCard == null) {
        break missingId;
      }

      id = R.id.other_req;
      TextView otherReq = ViewBindings.findChildViewById(rootView, id);
      if (otherReq == null) {
        break missingId;
      }

      id = R.id.refund_rules_1;
      TextView refundRules1 = ViewBindings.findChildViewById(rootView, id);
      if (refundRules1 == null) {
        break missingId;
      }

      id = R.id.refund_rules_2;
      TextView refundRules2 = ViewBindings.findChildViewById(rootView, id);
      if (refundRules2 == null) {
        break missingId;
      }

      id = R.id.refund_rules_3;
      TextView refundRules3 = ViewBindings.findChildViewById(rootView, id);
      if (refundRules3 == null) {
        break missingId;
      }

      id = R.id.refund_rules_4;
      TextView refundRules4 = ViewBindings.findChildViewById(rootView, id);
      if (refundRules4 == null) {
        break missingId;
      }

      id = R.id.rv_rules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.service_card;
      CardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root class throws
      // ClassCastException here instead of the NullPointerException below.
      return new FragmentOtherServiceBinding((LinearLayout) rootView, bookCard, checkInCard,
          checkInDate, checkInOutTime, checkOutDate, cityNotice, deposit, invoice, minBook,
          needIdCard, otherReq, refundRules1, refundRules2, refundRules3, refundRules4, rvRules,
          rvService, serviceCard);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // deposit view yields a message ending in id/deposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
