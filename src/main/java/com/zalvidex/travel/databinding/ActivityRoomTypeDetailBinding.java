/*
 * Gives typed access to the views of the room-type-detail layout, whose root is a FrameLayout. The
 * inflate overloads inflate R.layout.activity_room_type_detail and pass the new tree to bind, or a
 * caller can bind a tree that already exists. bind looks up each required child by ID in order and
 * returns a populated instance. If any child is absent, it throws instead, naming that ID. The
 * fields are final and fixed once bound.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

/**
 * Instances are created only through bind, so holding one means all twenty-four child views and
 * the root were present in the tree it was given.
 */
public final class ActivityRoomTypeDetailBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the order-detail binding. bind casts its argument to this type, so
   * binding a tree whose root is some other view fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomPriceCouponTip;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final TextView cancelRules;

  @NonNull
  public final TextView checkInDay;

  @NonNull
  public final TextView checkOutDay;

  @NonNull
  public final FrameLayout couponFm;

  /**
   * Typed as EditText, so callers can read and change the typed remark directly. The layout must
   * declare an EditText or a subclass under this ID.
   */
  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckInOutDay;

  @NonNull
  public final IconFontView numAdd;

  @NonNull
  public final IconFontView numMinus;

  @NonNull
  public final IconFontView priceDetailIcon;

  @NonNull
  public final TextView priceDetailText;

  @NonNull
  public final ImageView roomCover;

  @NonNull
  public final TextView roomDesc;

  @NonNull
  public final LinearLayout roomInfoLl;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final FrameLayout serviceFm;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCheckInOutTime;

  @NonNull
  public final TextView tvPrivacyTip;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final FrameLayout visitorFm;

  /**
   * Private and free of checks. Its inputs are trusted to be non-null because bind reaches the
   * constructor call only after every lookup has succeeded.
   */
  private ActivityRoomTypeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomPriceCouponTip, @NonNull TextView breakfast,
      @NonNull TextView cancelRules, @NonNull TextView checkInDay, @NonNull TextView checkOutDay,
      @NonNull FrameLayout couponFm, @NonNull EditText etOrderRemark, @NonNull TextView goPay,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheckInOutDay,
      @NonNull IconFontView numAdd, @NonNull IconFontView numMinus,
      @NonNull IconFontView priceDetailIcon, @NonNull TextView priceDetailText,
      @NonNull ImageView roomCover, @NonNull TextView roomDesc, @NonNull LinearLayout roomInfoLl,
      @NonNull TextView roomName, @NonNull FrameLayout serviceFm, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCheckInOutTime, @NonNull TextView tvPrivacyTip,
      @NonNull TextView tvTotalPrice, @NonNull FrameLayout visitorFm) {
    // Plain assignments, in the same order as the fields are declared. Nothing here touches the
    // views or reads any state from them.
    this.rootView = rootView;
    this.bottomPriceCouponTip = bottomPriceCouponTip;
    this.breakfast = breakfast;
    this.cancelRules = cancelRules;
    this.checkInDay = checkInDay;
    this.checkOutDay = checkOutDay;
    this.couponFm = couponFm;
    this.etOrderRemark = etOrderRemark;
    this.goPay = goPay;
    this.llBottom = llBottom;
    this.llCheckInOutDay = llCheckInOutDay;
    this.numAdd = numAdd;
    this.numMinus = numMinus;
    this.priceDetailIcon = priceDetailIcon;
    this.priceDetailText = priceDetailText;
    this.roomCover = roomCover;
    this.roomDesc = roomDesc;
    this.roomInfoLl = roomInfoLl;
    this.roomName = roomName;
    this.serviceFm = serviceFm;
    this.tvBuyNum = tvBuyNum;
    this.tvCheckInOutTime = tvCheckInOutTime;
    this.tvPrivacyTip = tvPrivacyTip;
    this.tvTotalPrice = tvTotalPrice;
    this.visitorFm = visitorFm;
  }

  /**
   * Returns the FrameLayout stored at construction, which is the view to place on screen or hand
   * to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach. The root comes back
    // detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. When a
    // parent is given, it only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_room_type_detail, parent, false);
    // When true, the new root is added to parent here, which then must not be null. When false,
    // attaching is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is done last, so when an ID is missing, the exception comes after the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Can be used on any view tree made from this layout, whether it was just inflated or already on
   * screen. It never changes the tree; it only finds views and stores references to them.
   */
  @NonNull
  public static ActivityRoomTypeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the end of this block means every view was found. Breaking out of it means one was
    // missing, and the value left in id says which one.
    missingId: {
      id = R.id.bottom_price_coupon_tip;
      TextView bottomPriceCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceCouponTip == null) {
        break missingId;
      }

      id = R.id.breakfast;
      TextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.cancel_rules;
      TextView cancelRules = ViewBindings.findChildViewById(rootView, id);
      if (cancelRules == null) {
        break missingId;
      }

      id = R.id.check_in_day;
      TextView checkInDay = ViewBindings.findChildViewById(rootView, id);
      if (checkInDay == null) {
        break missingId;
      }

      id = R.id.check_out_day;
      TextView checkOutDay = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDay == null) {
        break missingId;
      }

      id = R.id.coupon_fm;
      FrameLayout couponFm = ViewBindings.findChildViewById(rootView, id);
      if (couponFm == null) {
        break missingId;
      }

      id = R.id.et_order_remark;
      // For this and every other step, a view that exists with the ID but has a class the field
      // cannot hold fails on assignment with ClassCastException, not through the missing-ID path.
      EditText etOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOrderRemark == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check_in_out_day;
      LinearLayout llCheckInOutDay = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInOutDay == null) {
        break missingId;
      }

      id = R.id.num_add;
      IconFontView numAdd = ViewBindings.findChildViewById(rootView, id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.num_minus;
      IconFontView numMinus = ViewBindings.findChildViewById(rootView, id);
      if (numMinus == null) {
        break missingId;
      }

      id = R.id.price_detail_icon;
      IconFontView priceDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailIcon == null) {
        break missingId;
      }

      id = R.id.price_detail_text;
      TextView priceDetailText = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailText == null) {
        break missingId;
      }

      id = R.id.room_cover;
      ImageView roomCover = ViewBindings.findChildViewById(rootView, id);
      if (roomCover == null) {
        break missingId;
      }

      id = R.id.room_desc;
      TextView roomDesc = ViewBindings.findChildViewById(rootView, id);
      if (roomDesc == null) {
        break missingId;
      }

      id = R.id.room_info_ll;
      LinearLayout roomInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoLl == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.service_fm;
      FrameLayout serviceFm = ViewBindings.findChildViewById(rootView, id);
      if (serviceFm == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_check_in_out_time;
      TextView tvCheckInOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInOutTime == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tip;
      TextView tvPrivacyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTip == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.visitor_fm;
      FrameLayout visitorFm = ViewBindings.findChildViewById(rootView, id);
      if (visitorFm == null) {
        break missingId;
      }

      // Runs only after all twenty-four child lookups succeed. The root cast comes last, so a
      // missing child is reported before a root of the wrong type would be.
      return new ActivityRoomTypeDetailBinding((FrameLayout) rootView, bottomPriceCouponTip,
          breakfast, cancelRules, checkInDay, checkOutDay, couponFm, etOrderRemark, goPay, llBottom,
          llCheckInOutDay, numAdd, numMinus, priceDetailIcon, priceDetailText, roomCover, roomDesc,
          roomInfoLl, roomName, serviceFm, tvBuyNum, tvCheckInOutTime, tvPrivacyTip, tvTotalPrice,
          visitorFm);
    }
    // Looks up the resource name for the ID held when the block was left. For example, if
    // coupon_fm is the first absent view, the message names that entry and no later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
