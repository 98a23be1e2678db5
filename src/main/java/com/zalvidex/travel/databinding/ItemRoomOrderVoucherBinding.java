/*
 * Binds the item_room_order_voucher layout, a LinearLayout root containing an IconFontView and two
 * TextViews for a voucher's title and name. inflate creates the views, optionally adds the root to
 * a parent, and hands it to bind, which resolves each child by ID and returns a binding whose
 * fields are all non-null. A missing child ends with an exception that names the first absent ID.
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

public final class ItemRoomOrderVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView goBusinessIcon;

  @NonNull
  public final TextView voucherName;

  @NonNull
  public final TextView voucherTitle;

  private ItemRoomOrderVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView goBusinessIcon, @NonNull TextView voucherName,
      @NonNull TextView voucherTitle) {
    this.rootView = rootView;
    this.goBusinessIcon = goBusinessIcon;
    this.voucherName = voucherName;
    this.voucherTitle = voucherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOrderVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOrderVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing false makes inflate return the
    // item root itself, which bind needs, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_room_order_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOrderVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.go_business_icon;
      // findChildViewById is generic, so the IconFontView type is fixed only by this declaration;
      // a view of another class under that ID fails here with ClassCastException.
      IconFontView goBusinessIcon = ViewBindings.findChildViewById(rootView, id);
      if (goBusinessIcon == null) {
        break missingId;
      }

      id = R.id.voucher_name;
      TextView voucherName = ViewBindings.findChildViewById(rootView, id);
      if (voucherName == null) {
        break missingId;
      }

      id = R.id.voucher_title;
      TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      return new ItemRoomOrderVoucherBinding((LinearLayout) rootView, goBusinessIcon, voucherName,
          voucherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
