/*
 * Binds fragment_coupon_use_card, whose CardView root holds seven child views: four TextViews, two
 * IconFontViews and a RelativeLayout. inflate creates the tree, attaches it when asked, and passes
 * the root to bind. bind looks the seven children up in a fixed order and returns a binding only
 * when all are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class FragmentCouponUseCardBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card directly without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView canUseNum;

  @NonNull
  public final IconFontView couponIcon;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final IconFontView rightIcon;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvNoUseCoupon;

  private FragmentCouponUseCardBinding(@NonNull CardView rootView, @NonNull TextView canUseNum,
      @NonNull IconFontView couponIcon, @NonNull TextView couponTitle,
      @NonNull IconFontView rightIcon, @NonNull RelativeLayout rlCoupon,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvNoUseCoupon) {
    this.rootView = rootView;
    this.canUseNum = canUseNum;
    this.couponIcon = couponIcon;
    this.couponTitle = couponTitle;
    this.rightIcon = rightIcon;
    this.rlCoupon = rlCoupon;
    this.tvCouponAmount = tvCouponAmount;
    this.tvNoUseCoupon = tvNoUseCoupon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponUseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponUseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching happens by hand below, and with
    // attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_coupon_use_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponUseCardBinding bind(@NonNull View rootView) {
    int id;
    // For example, with every child present except tv_no_use_coupon, six lookups succeed, the
    // seventh records tv_no_use_coupon and breaks, and the message ends in id/tv_no_use_coupon.
    missingId: {
      // Each result is assigned to its declared type, so a view found under the right id but of
      // another class fails with ClassCastException rather than reaching its null check.
      TextView canUseNum = ViewBindings.findChildViewById(rootView, R.id.can_use_num);
      if (canUseNum == null) {
        id = R.id.can_use_num;
        break missingId;
      }
      IconFontView couponIcon = ViewBindings.findChildViewById(rootView, R.id.coupon_icon);
      if (couponIcon == null) {
        id = R.id.coupon_icon;
        break missingId;
      }
      TextView couponTitle = ViewBindings.findChildViewById(rootView, R.id.coupon_title);
      if (couponTitle == null) {
        id = R.id.coupon_title;
        break missingId;
      }
      IconFontView rightIcon = ViewBindings.findChildViewById(rootView, R.id.right_icon);
      if (rightIcon == null) {
        id = R.id.right_icon;
        break missingId;
      }
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, R.id.rl_coupon);
      if (rlCoupon == null) {
        id = R.id.rl_coupon;
        break missingId;
      }
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, R.id.tv_coupon_amount);
      if (tvCouponAmount == null) {
        id = R.id.tv_coupon_amount;
        break missingId;
      }
      TextView tvNoUseCoupon = ViewBindings.findChildViewById(rootView, R.id.tv_no_use_coupon);
      if (tvNoUseCoupon == null) {
        id = R.id.tv_no_use_coupon;
        break missingId;
      }
      // Reached only with all seven children found; the root must be a CardView or this cast
      // throws.
      return new FragmentCouponUseCardBinding((CardView) rootView, canUseNum, couponIcon,
          couponTitle, rightIcon, rlCoupon, tvCouponAmount, tvNoUseCoupon);
    }
    // Turns the recorded integer back into its package:id/name form so the exception says which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
