/*
 * Binds the fragment_me layout to typed fields, so callers reach its twenty-seven child views
 * without repeated lookups. A caller either inflates the layout through an inflate method, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * each child by ID in a fixed order and throws as soon as one is absent, so a returned binding has
 * every field filled. The root must be a FrameLayout, because bind casts it before calling the
 * private constructor.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and handed out only through getRoot; bind casts
   * the incoming view to FrameLayout before it is stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor from a lookup
   * that bind has already checked for null, and it is final, so callers can use it without null
   * checks for as long as they hold this binding.
   */
  @NonNull
  public final IconFontView activityIcon;

  @NonNull
  public final IconFontView authorizeIcon;

  @NonNull
  public final LinearLayout authorizeLl;

  @NonNull
  public final TextView authorizeSts;

  @NonNull
  public final IconFontView collectIcon;

  @NonNull
  public final IconFontView couponIcon;

  @NonNull
  public final LinearLayout createNote;

  @NonNull
  public final IconFontView iconSetting;

  @NonNull
  public final IconFontView iconSettingTop;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final FrameLayout noteFrame;

  /**
   * Typed only as View, so a caller that needs a specific subclass must cast it.
   */
  @NonNull
  public final View noteTrendStatus;

  @NonNull
  public final TextView noteTrends;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IconFontView rightIcon;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final FrameLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final IconFontView serviceIcon;

  @NonNull
  public final LinearLayout topInfo;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final CircleImageView userHead;

  /**
   * Resolved separately from userHead under its own ID, so the two are distinct views and changing
   * one leaves the other as it was; the same holds for userNameTop and userName.
   */
  @NonNull
  public final CircleImageView userHeadTop;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameTop;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; the arguments
   * arrive in field order and each is stored exactly as given.
   */
  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull IconFontView activityIcon,
      @NonNull IconFontView authorizeIcon, @NonNull LinearLayout authorizeLl,
      @NonNull TextView authorizeSts, @NonNull IconFontView collectIcon,
      @NonNull IconFontView couponIcon, @NonNull LinearLayout createNote,
      @NonNull IconFontView iconSetting, @NonNull IconFontView iconSettingTop,
      @NonNull ImageView ivScrollTop, @NonNull FrameLayout noteFrame,
      @NonNull View noteTrendStatus, @NonNull TextView noteTrends,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IconFontView rightIcon,
      @NonNull RelativeLayout rlActivity, @NonNull RelativeLayout rlCollect,
      @NonNull FrameLayout rlCoupon, @NonNull RelativeLayout rlService,
      @NonNull NestedScrollView scrollview, @NonNull IconFontView serviceIcon,
      @NonNull LinearLayout topInfo, @NonNull TextView tvCouponNum,
      @NonNull CircleImageView userHead, @NonNull CircleImageView userHeadTop,
      @NonNull TextView userName, @NonNull TextView userNameTop) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.authorizeIcon = authorizeIcon;
    this.authorizeLl = authorizeLl;
    this.authorizeSts = authorizeSts;
    this.collectIcon = collectIcon;
    this.couponIcon = couponIcon;
    this.createNote = createNote;
    this.iconSetting = iconSetting;
    this.iconSettingTop = iconSettingTop;
    this.ivScrollTop = ivScrollTop;
    this.noteFrame = noteFrame;
    this.noteTrendStatus = noteTrendStatus;
    this.noteTrends = noteTrends;
    this.refreshLayout = refreshLayout;
    this.rightIcon = rightIcon;
    this.rlActivity = rlActivity;
    this.rlCollect = rlCollect;
    this.rlCoupon = rlCoupon;
    this.rlService = rlService;
    this.scrollview = scrollview;
    this.serviceIcon = serviceIcon;
    this.topInfo = topInfo;
    this.tvCouponNum = tvCouponNum;
    this.userHead = userHead;
    this.userHeadTop = userHeadTop;
    this.userName = userName;
    this.userNameTop = userNameTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true the inflater would return parent instead of the
    // new root, and bind would then search the wrong view. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a failed lookup breaks out of the block it
    // names exactly the view that was not found.
    int id;
    // Labeled block: every break skips the return and falls through to the throw below it, and the
    // block ends in a return, so the throw is reached only by a break.
    missingId: {
      // Checks run in field order and stop at the first failure: if both user_head and user_name
      // were absent, only user_head would be reported, since it is looked up earlier.
      id = R.id.activity_icon;
      IconFontView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.authorize_icon;
      IconFontView authorizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorizeIcon == null) {
        break missingId;
      }

      id = R.id.authorize_ll;
      LinearLayout authorizeLl = ViewBindings.findChildViewById(rootView, id);
      if (authorizeLl == null) {
        break missingId;
      }

      id = R.id.authorize_sts;
      TextView authorizeSts = ViewBindings.findChildViewById(rootView, id);
      if (authorizeSts == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      IconFontView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      IconFontView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.create_note;
      LinearLayout createNote = ViewBindings.findChildViewById(rootView, id);
      if (createNote == null) {
        break missingId;
      }

      id = R.id.icon_setting;
      IconFontView iconSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.icon_setting_top;
      IconFontView iconSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (iconSettingTop == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top;
      ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.note_frame;
      FrameLayout noteFrame = ViewBindings.findChildViewById(rootView, id);
      if (noteFrame == null) {
        break missingId;
      }

      id = R.id.note_trend_status;
      View noteTrendStatus = ViewBindings.findChildViewById(rootView, id);
      if (noteTrendStatus == null) {
        break missingId;
      }

      id = R.id.note_trends;
      TextView noteTrends = ViewBindings.findChildViewById(rootView, id);
      if (noteTrends == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_icon;
      IconFontView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      FrameLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.service_icon;
      IconFontView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.top_info;
      LinearLayout topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_head_top;
      CircleImageView userHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (userHeadTop == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_top;
      TextView userNameTop = ViewBindings.findChildViewById(rootView, id);
      if (userNameTop == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, this cast throws ClassCastException, and that happens
      // only after all twenty-seven children have been found.
      return new FragmentMeBinding((FrameLayout) rootView, activityIcon, authorizeIcon, authorizeLl,
          authorizeSts, collectIcon, couponIcon, createNote, iconSetting, iconSettingTop,
          ivScrollTop, noteFrame, noteTrendStatus, noteTrends, refreshLayout, rightIcon,
          rlActivity, rlCollect, rlCoupon, rlService, scrollview, serviceIcon, topInfo, tvCouponNum,
          userHead, userHeadTop, userName, userNameTop);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message, in
    // the form package:id/name, for example a name ending in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind for every value it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
