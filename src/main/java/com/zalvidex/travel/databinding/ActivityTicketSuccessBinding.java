/*
 * Binds the eight required views of the activity_ticket_success layout to typed final fields.
 * inflate builds the tree and passes its root to bind, which looks up each id in order and throws
 * on the first one absent. Otherwise it constructs the instance around a LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ActivityTicketSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView iconBack;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final NestedScrollView orderScroll;

  /**
   * Holds only the RecyclerView reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final TextView share;

  @NonNull
  public final CardView ticketCodeCard;

  @NonNull
  public final FrameLayout ticketSuccessFm;

  /**
   * Parameter order must match the argument list in bind, where the two TextViews, orderDetail and
   * share, could be swapped without a compile error.
   */
  private ActivityTicketSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView iconBack, @NonNull LinearLayout llTitleBar,
      @NonNull TextView orderDetail, @NonNull NestedScrollView orderScroll,
      @NonNull RecyclerView rvVisitor, @NonNull TextView share, @NonNull CardView ticketCodeCard,
      @NonNull FrameLayout ticketSuccessFm) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.llTitleBar = llTitleBar;
    this.orderDetail = orderDetail;
    this.orderScroll = orderScroll;
    this.rvVisitor = rvVisitor;
    this.share = share;
    this.ticketCodeCard = ticketCodeCard;
    this.ticketSuccessFm = ticketSuccessFm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually afterwards, so bind receives the
    // inflated root rather than the parent; the parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ticket_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups stop at the first missing id, so if icon_back and share are both absent, only
      // icon_back is reported.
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

      id = R.id.ticket_success_fm;
      FrameLayout ticketSuccessFm = ViewBindings.findChildViewById(rootView, id);
      if (ticketSuccessFm == null) {
        break missingId;
      }

      // Casts the root only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityTicketSuccessBinding((LinearLayout) rootView, iconBack, llTitleBar,
          orderDetail, orderScroll, rvVisitor, share, ticketCodeCard, ticketSuccessFm);
    }
    // Reached only via break, with id holding the first missing view's id; the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
