/*
 * Gives typed access to the views of the room-order-detail layout, so callers read fields instead
 * of looking views up by ID each time. An instance comes from either inflate overload, which
 * inflates R.layout.activity_room_order_detail and passes the new tree to bind, or from calling
 * bind directly on a tree that already exists. bind resolves every required child by ID in a fixed
 * order. It then either builds the object from all of them or throws, naming the first ID it could
 * not find. Every field is final, so an instance always points at the views found when it was
 * bound.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

/**
 * Has no public constructor, so the only way to get one is through the static inflate and bind
 * methods, which guarantee that every field below refers to a view that was actually found.
 */
public final class ActivityRoomOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, because the ViewBinding interface requires that
   * accessor. It is the LinearLayout that bind received, not one of the children it looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final TextView businessAddress;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cancelFee;

  /**
   * Declared as CardView, so the layout must use a CardView or a subclass for this ID. The
   * assignment in bind is generic, so a mismatch only shows up as a ClassCastException at that
   * line.
   */
  @NonNull
  public final CardView cancelFeeCard;

  @NonNull
  public final TextView checkInDay;

  @NonNull
  public final TextView checkInOutTime;

  @NonNull
  public final TextView checkOutDay;

  @NonNull
  public final IconFontView copyNum;

  @NonNull
  public final TextView feeDetail;

  @NonNull
  public final IconFontView feeDetailIcon;

  @NonNull
  public final IconFontView iconBack;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCheckInOutDay;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView occupantName;

  @NonNull
  public final TextView occupantPhone;

  @NonNull
  public final TextView orderAddTime;

  @NonNull
  public final TextView orderNum;

  /**
   * Holds the scroll container itself, so callers can scroll or measure it. The views listed here
   * are found anywhere in the tree, whether or not they sit inside it.
   */
  @NonNull
  public final NestedScrollView orderScroll;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView refundProcess;

  @NonNull
  public final IconFontView refundProcessIcon;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final ImageView roomTypeCover;

  @NonNull
  public final TextView roomTypeDesc;

  @NonNull
  public final TextView roomTypeName;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final IconFontView statusIcon;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final IconFontView voucherIcon;

  @NonNull
  public final TextView voucherText;

  private ActivityRoomOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomButton, @NonNull TextView breakfast, @NonNull TextView businessAddress,
      @NonNull TextView businessName, @NonNull TextView cancelBtn, @NonNull TextView cancelFee,
      @NonNull CardView cancelFeeCard, @NonNull TextView checkInDay,
      @NonNull TextView checkInOutTime, @NonNull TextView checkOutDay,
      @NonNull IconFontView copyNum, @NonNull TextView feeDetail,
      @NonNull IconFontView feeDetailIcon, @NonNull IconFontView iconBack,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llCheckInOutDay,
      @NonNull LinearLayout llTitleBar, @NonNull TextView occupantName,
      @NonNull TextView occupantPhone, @NonNull TextView orderAddTime,
      @NonNull TextView orderNum, @NonNull NestedScrollView orderScroll,
      @NonNull TextView payAmount, @NonNull TextView refundProcess,
      @NonNull IconFontView refundProcessIcon, @NonNull TextView remark,
      @NonNull TextView roomNum, @NonNull ImageView roomTypeCover,
      @NonNull TextView roomTypeDesc, @NonNull TextView roomTypeName,
      @NonNull TextView statusDesc, @NonNull IconFontView statusIcon, @NonNull TextView statusTitle,
      @NonNull IconFontView voucherIcon, @NonNull TextView voucherText) {
    // Every view lookup is already done before this runs. From here on, the object is just a set
    // of final references whose order matches the parameter list.
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.breakfast = breakfast;
    this.businessAddress = businessAddress;
    this.businessName = businessName;
    this.cancelBtn = cancelBtn;
    this.cancelFee = cancelFee;
    this.cancelFeeCard = cancelFeeCard;
    this.checkInDay = checkInDay;
    this.checkInOutTime = checkInOutTime;
    this.checkOutDay = checkOutDay;
    this.copyNum = copyNum;
    this.feeDetail = feeDetail;
    this.feeDetailIcon = feeDetailIcon;
    this.iconBack = iconBack;
    this.llBottomBtn = llBottomBtn;
    this.llCheckInOutDay = llCheckInOutDay;
    this.llTitleBar = llTitleBar;
    this.occupantName = occupantName;
    this.occupantPhone = occupantPhone;
    this.orderAddTime = orderAddTime;
    this.orderNum = orderNum;
    this.orderScroll = orderScroll;
    this.payAmount = payAmount;
    this.refundProcess = refundProcess;
    this.refundProcessIcon = refundProcessIcon;
    this.remark = remark;
    this.roomNum = roomNum;
    this.roomTypeCover = roomTypeCover;
    this.roomTypeDesc = roomTypeDesc;
    this.roomTypeName = roomTypeName;
    this.statusDesc = statusDesc;
    this.statusIcon = statusIcon;
    this.statusTitle = statusTitle;
    this.voucherIcon = voucherIcon;
    this.voucherText = voucherText;
  }

  /**
   * Returns the same root on every call. An activity would pass this to setContentView after
   * inflating.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated without a parent's layout params and
    // stays detached. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for. That way root is
    // the layout's own top view, not the parent, and bind is given the right tree to search.
    View root = inflater.inflate(R.layout.activity_room_order_detail, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing ID throws only once the view is already added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. Each required ID must be present among the root's
   * descendants, and the root itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityRoomOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps out of this labelled block. That skips the return and leaves the
    // method at the throw below, while id still holds the ID that failed.
    missingId: {
      // id is set before each lookup, not after. That order is what lets the error message name
      // the exact view that was missing rather than the last one found.
      id = R.id.bottom_button;
      // The lookup searches the root's descendants and returns null when no view has this ID. The
      // result is assigned straight to the declared type, so a view of a different class fails
      // here with a cast error, not a null.
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      // The checks are made one at a time in declaration order, so only the first missing view is
      // ever reported. For example, if both breakfast and remark were absent, the message would
      // name only breakfast.
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.breakfast;
      TextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.business_address;
      TextView businessAddress = ViewBindings.findChildViewById(rootView, id);
      if (businessAddress == null) {
        break missingId;
      }

      id = R.id.business_name;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_fee;
      TextView cancelFee = ViewBindings.findChildViewById(rootView, id);
      if (cancelFee == null) {
        break missingId;
      }

      id = R.id.cancel_fee_card;
      CardView cancelFeeCard = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeeCard == null) {
        break missingId;
      }

      id = R.id.check_in_day;
      TextView checkInDay = ViewBindings.findChildViewById(rootView, id);
      if (checkInDay == null) {
        break missingId;
      }

      id = R.id.check_in_out_time;
      TextView checkInOutTime = ViewBindings.findChildViewById(rootView, id);
      if (checkInOutTime == null) {
        break missingId;
      }

      id = R.id.check_out_day;
      TextView checkOutDay = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDay == null) {
        break missingId;
      }

      id = R.id.copy_num;
      IconFontView copyNum = ViewBindings.findChildViewById(rootView, id);
      if (copyNum == null) {
        break missingId;
      }

      id = R.id.fee_detail;
      TextView feeDetail = ViewBindings.findChildViewById(rootView, id);
      if (feeDetail == null) {
        break missingId;
      }

      id = R.id.fee_detail_icon;
      IconFontView feeDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailIcon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconFontView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_check_in_out_day;
      LinearLayout llCheckInOutDay = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInOutDay == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.occupant_name;
      TextView occupantName = ViewBindings.findChildViewById(rootView, id);
      if (occupantName == null) {
        break missingId;
      }

      id = R.id.occupant_phone;
      TextView occupantPhone = ViewBindings.findChildViewById(rootView, id);
      if (occupantPhone == null) {
        break missingId;
      }

      id = R.id.order_add_time;
      TextView orderAddTime = ViewBindings.findChildViewById(rootView, id);
      if (orderAddTime == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_scroll;
      NestedScrollView orderScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderScroll == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.refund_process;
      TextView refundProcess = ViewBindings.findChildViewById(rootView, id);
      if (refundProcess == null) {
        break missingId;
      }

      id = R.id.refund_process_icon;
      IconFontView refundProcessIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundProcessIcon == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.room_num;
      TextView roomNum = ViewBindings.findChildViewById(rootView, id);
      if (roomNum == null) {
        break missingId;
      }

      id = R.id.room_type_cover;
      ImageView roomTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeCover == null) {
        break missingId;
      }

      id = R.id.room_type_desc;
      TextView roomTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeDesc == null) {
        break missingId;
      }

      id = R.id.room_type_name;
      TextView roomTypeName = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeName == null) {
        break missingId;
      }

      id = R.id.status_desc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.status_icon;
      IconFontView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.voucher_icon;
      IconFontView voucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherIcon == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null. The root is cast to
      // LinearLayout only here, after all the child checks have passed.
      return new ActivityRoomOrderDetailBinding((LinearLayout) rootView, bottomButton, breakfast,
          businessAddress, businessName, cancelBtn, cancelFee, cancelFeeCard, checkInDay,
          checkInOutTime, checkOutDay, copyNum, feeDetail, feeDetailIcon, iconBack, llBottomBtn,
          llCheckInOutDay, llTitleBar, occupantName, occupantPhone, orderAddTime, orderNum,
          orderScroll, payAmount, refundProcess, refundProcessIcon, remark, roomNum, roomTypeCover,
          roomTypeDesc, roomTypeName, statusDesc, statusIcon, statusTitle, voucherIcon, voucherText);
    }
    // Turns the numeric ID still held in id into its resource name, so the message points to a
    // readable entry in the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name added. For
    // example, a tree without cancel_fee_card fails at that step, and the message ends with that
    // ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
