/*
 * Binds the fragment_ticket_code layout, whose root is a LinearLayout containing text views, a QR
 * image, three IconFontView icons and a nested LinearLayout. Callers create it through inflate,
 * which builds the tree and passes it to bind, or call bind on a tree they already have. bind
 * finds all twelve children by id in a fixed order. It then either returns a binding that holds
 * them in final fields or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class FragmentTicketCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and set once by the private constructor, which bind calls only after
   * every lookup has returned a non-null view.
   */
  @NonNull
  public final TextView currentCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final IconFontView nextPage;

  @NonNull
  public final IconFontView prePage;

  @NonNull
  public final IconFontView refundStatusIcon;

  @NonNull
  public final TextView ticketCode;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView ticketNum;

  @NonNull
  public final TextView ticketStatus;

  @NonNull
  public final TextView ticketUseTime;

  @NonNull
  public final TextView totalCode;

  /**
   * A child LinearLayout found by id, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout useTimeLl;

  private FragmentTicketCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentCode, @NonNull ImageView ivQrCode, @NonNull IconFontView nextPage,
      @NonNull IconFontView prePage, @NonNull IconFontView refundStatusIcon,
      @NonNull TextView ticketCode, @NonNull TextView ticketName, @NonNull TextView ticketNum,
      @NonNull TextView ticketStatus, @NonNull TextView ticketUseTime, @NonNull TextView totalCode,
      @NonNull LinearLayout useTimeLl) {
    this.rootView = rootView;
    this.currentCode = currentCode;
    this.ivQrCode = ivQrCode;
    this.nextPage = nextPage;
    this.prePage = prePage;
    this.refundStatusIcon = refundStatusIcon;
    this.ticketCode = ticketCode;
    this.ticketName = ticketName;
    this.ticketNum = ticketNum;
    this.ticketStatus = ticketStatus;
    this.ticketUseTime = ticketUseTime;
    this.totalCode = totalCode;
    this.useTimeLl = useTimeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved into LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens below so that bind always receives
    // the inflated root itself rather than parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_ticket_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketCodeBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this labelled block. That skips the return and lands on
    // the throw below, with id still holding that view's id.
    missingId: {
      id = R.id.current_code;
      TextView currentCode = ViewBindings.findChildViewById(rootView, id);
      if (currentCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not through the missing-id path.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.next_page;
      IconFontView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.pre_page;
      IconFontView prePage = ViewBindings.findChildViewById(rootView, id);
      if (prePage == null) {
        break missingId;
      }

      id = R.id.refund_status_icon;
      IconFontView refundStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundStatusIcon == null) {
        break missingId;
      }

      id = R.id.ticket_code;
      TextView ticketCode = ViewBindings.findChildViewById(rootView, id);
      if (ticketCode == null) {
        break missingId;
      }

      id = R.id.ticket_name;
      TextView ticketName = ViewBindings.findChildViewById(rootView, id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.ticket_num;
      TextView ticketNum = ViewBindings.findChildViewById(rootView, id);
      if (ticketNum == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      TextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      id = R.id.ticket_use_time;
      TextView ticketUseTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketUseTime == null) {
        break missingId;
      }

      id = R.id.total_code;
      TextView totalCode = ViewBindings.findChildViewById(rootView, id);
      if (totalCode == null) {
        break missingId;
      }

      id = R.id.use_time_ll;
      LinearLayout useTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (useTimeLl == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; otherwise this throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentTicketCodeBinding((LinearLayout) rootView, currentCode, ivQrCode, nextPage,
          prePage, refundStatusIcon, ticketCode, ticketName, ticketNum, ticketStatus, ticketUseTime,
          totalCode, useTimeLl);
    }
    // getResourceName gives the package:id/entry form, so a missing ticket_status view yields a
    // message ending in id/ticket_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
