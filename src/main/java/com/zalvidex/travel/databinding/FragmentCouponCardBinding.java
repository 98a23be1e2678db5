/*
 * Binds fragment_coupon_card, a FrameLayout holding two TextViews, an IconFontView and a
 * RecyclerView. inflate supplies the root to bind after the optional attachment. bind checks the
 * four children one by one and stops at the first missing id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class FragmentCouponCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final TextView receiveCoupon;

  /**
   * If the view under receive_coupon_icon is not an IconFontView, the assignment in bind throws
   * ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final IconFontView receiveCouponIcon;

  @NonNull
  public final RecyclerView rvCouponOut;

  private FragmentCouponCardBinding(@NonNull FrameLayout rootView, @NonNull TextView couponNum,
      @NonNull TextView receiveCoupon, @NonNull IconFontView receiveCouponIcon,
      @NonNull RecyclerView rvCouponOut) {
    this.rootView = rootView;
    this.couponNum = couponNum;
    this.receiveCoupon = receiveCoupon;
    this.receiveCouponIcon = receiveCouponIcon;
    this.rvCouponOut = rvCouponOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout params; a caller attaching
    // the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponCardBinding bind(@NonNull View rootView) {
    int id;
    // For example, if receive_coupon were absent, coupon_num is found, the second check records
    // receive_coupon and breaks, and the icon and RecyclerView are never looked up.
    missingId: {
      TextView couponNum = ViewBindings.findChildViewById(rootView, R.id.coupon_num);
      if (couponNum == null) {
        id = R.id.coupon_num;
        break missingId;
      }
      TextView receiveCoupon = ViewBindings.findChildViewById(rootView, R.id.receive_coupon);
      if (receiveCoupon == null) {
        id = R.id.receive_coupon;
        break missingId;
      }
      IconFontView receiveCouponIcon = ViewBindings.findChildViewById(rootView, R.id.receive_coupon_icon);
      if (receiveCouponIcon == null) {
        id = R.id.receive_coupon_icon;
        break missingId;
      }
      RecyclerView rvCouponOut = ViewBindings.findChildViewById(rootView, R.id.rv_coupon_out);
      if (rvCouponOut == null) {
        id = R.id.rv_coupon_out;
        break missingId;
      }
      // The root is cast to FrameLayout only after all four children are found; a root of another
      // type throws ClassCastException here.
      return new FragmentCouponCardBinding((FrameLayout) rootView, couponNum, receiveCoupon,
          receiveCouponIcon, rvCouponOut);
    }
    // The message carries the resolved resource name, ending in id/ followed by the missing entry,
    // rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
