/*
 * Wraps the item_coupon_list_head layout, a LinearLayout whose only required child is the text
 * view with id coupon_type_title. inflate creates the tree and delegates to bind, which looks up
 * that one id and either builds the instance or throws naming it.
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

import com.zalvidex.travel.R;

public final class ItemCouponListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child reference. It is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView couponTypeTitle;

  private ItemCouponListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponTypeTitle) {
    this.rootView = rootView;
    this.couponTypeTitle = couponTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.coupon_type_title;
      TextView couponTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeTitle == null) {
        // With a single lookup, any failure here always names coupon_type_title.
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails at this cast with
      // ClassCastException, not with the missing-view message.
      return new ItemCouponListHeadBinding((LinearLayout) rootView, couponTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
