/*
 * Wraps the pop_room_order_voucher layout so callers reach its close_pop IconFontView and
 * rv_voucher RecyclerView as typed final fields. Both inflate overloads end in bind, which looks
 * up each required child in a fixed order and builds the holder only when all are present.
 * Otherwise it throws a NullPointerException that names the absent view's resource.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class PopRoomOrderVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView closePop;

  @NonNull
  public final RecyclerView rvVoucher;

  private PopRoomOrderVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView closePop, @NonNull RecyclerView rvVoucher) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.rvVoucher = rvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomOrderVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomOrderVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so parent only supplies layout params, and attaching is
    // done by hand below; passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_room_order_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomOrderVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks to the shared error path below, and id is set
    // before every lookup so it names whichever view was absent.
    missingId: {
      id = R.id.close_pop;
      IconFontView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.rv_voucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      return new PopRoomOrderVoucherBinding((LinearLayout) rootView, closePop, rvVoucher);
    }
    // id still holds the failed lookup, e.g. R.id.rv_voucher when close_pop was found but
    // rv_voucher was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
