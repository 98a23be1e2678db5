/*
 * Binds the views of the activity_homestay_detail layout to final public fields, giving callers
 * direct, typed access to 47 views plus the FrameLayout root. Both inflate overloads inflate that
 * layout and pass its root to bind, which looks up 46 views by id in a fixed order and builds the
 * binding only when all of them exist. The remaining field, parentView, is not searched for,
 * because it is the root itself. If an id is absent, bind stops at the first missing one in its
 * order and throws a NullPointerException naming that id's resource.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.widget.ExpandTextView;
import com.zalvidex.travel.utils.NoScrollRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityHomestayDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; bind always fills it with the same object it stores in parentView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null once construction finishes, because bind only passes views
   * whose lookups returned non-null.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final LinearLayout bannerBottom;

  @NonNull
  public final TextView bannerTotal;

  @NonNull
  public final IconFontView bottomCollectIcon;

  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final LinearLayout bottomLlCollect;

  @NonNull
  public final LinearLayout bottomLlPhone;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final TextView bottomScrollTop;

  @NonNull
  public final ExpandTextView businessDesc;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final TextView checkInDay;

  @NonNull
  public final TextView checkOutDay;

  @NonNull
  public final IconFontView collectIcon;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final FrameLayout couponFm;

  @NonNull
  public final TextView currentBanner;

  @NonNull
  public final TextView dayInterval;

  @NonNull
  public final BannerViewPager detailBanner;

  @NonNull
  public final TextView detailDesc;

  @NonNull
  public final NoScrollRecyclerView detailRvImage;

  @NonNull
  public final NoScrollRecyclerView detailRvLabel;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView evaluateNum;

  @NonNull
  public final IconFontView evaluateRight;

  @NonNull
  public final TextView evaluationScore;

  @NonNull
  public final AppCompatRatingBar evaluationStar;

  @NonNull
  public final FrameLayout homestayNote;

  @NonNull
  public final LinearLayout llCheckInOutDay;

  @NonNull
  public final LinearLayout openCall;

  @NonNull
  public final LinearLayout openMap;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView openTimeRemark;

  @NonNull
  public final FrameLayout otherService;

  /**
   * Not looked up: bind fills this with the root view cast to FrameLayout, so parentView and
   * getRoot() return the same instance.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final FrameLayout questionFm;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final NoScrollRecyclerView rvRoom;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final IconFontView shareIcon;

  @NonNull
  public final IconFontView topBackIcon;

  @NonNull
  public final TextView topBusinessName;

  @NonNull
  public final LinearLayout topInfo;

  @NonNull
  public final IconFontView topShareIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView vrImg;

  /**
   * Arguments are positional and many share a type, such as the TextView parameters checkInDay and
   * checkOutDay side by side, so exchanging two of them in bind's call still compiles but wires
   * each field to the other view.
   */
  private ActivityHomestayDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull IconFontView backIcon, @NonNull LinearLayout bannerBottom,
      @NonNull TextView bannerTotal, @NonNull IconFontView bottomCollectIcon,
      @NonNull LinearLayout bottomInfo, @NonNull LinearLayout bottomLlCollect,
      @NonNull LinearLayout bottomLlPhone, @NonNull TextView bottomPrice,
      @NonNull TextView bottomScrollTop, @NonNull ExpandTextView businessDesc,
      @NonNull TextView businessName, @NonNull TextView checkInDay, @NonNull TextView checkOutDay,
      @NonNull IconFontView collectIcon, @NonNull TextView collectText,
      @NonNull FrameLayout couponFm, @NonNull TextView currentBanner, @NonNull TextView dayInterval,
      @NonNull BannerViewPager detailBanner, @NonNull TextView detailDesc,
      @NonNull NoScrollRecyclerView detailRvImage, @NonNull NoScrollRecyclerView detailRvLabel,
      @NonNull TextView distance, @NonNull TextView evaluateNum,
      @NonNull IconFontView evaluateRight, @NonNull TextView evaluationScore,
      @NonNull AppCompatRatingBar evaluationStar, @NonNull FrameLayout homestayNote,
      @NonNull LinearLayout llCheckInOutDay, @NonNull LinearLayout openCall,
      @NonNull LinearLayout openMap, @NonNull TextView openTime, @NonNull TextView openTimeRemark,
      @NonNull FrameLayout otherService, @NonNull FrameLayout parentView,
      @NonNull FrameLayout questionFm, @NonNull RelativeLayout rlEvaluate,
      @NonNull NoScrollRecyclerView rvRoom, @NonNull NestedScrollView scrollview,
      @NonNull IconFontView shareIcon, @NonNull IconFontView topBackIcon,
      @NonNull TextView topBusinessName, @NonNull LinearLayout topInfo,
      @NonNull IconFontView topShareIcon, @NonNull ImageView videoIcon, @NonNull ImageView vrImg) {
    // Plain field copies; no view is changed while binding.
    this.rootView = rootView;
    this.address = address;
    this.backIcon = backIcon;
    this.bannerBottom = bannerBottom;
    this.bannerTotal = bannerTotal;
    this.bottomCollectIcon = bottomCollectIcon;
    this.bottomInfo = bottomInfo;
    this.bottomLlCollect = bottomLlCollect;
    this.bottomLlPhone = bottomLlPhone;
    this.bottomPrice = bottomPrice;
    this.bottomScrollTop = bottomScrollTop;
    this.businessDesc = businessDesc;
    this.businessName = businessName;
    this.checkInDay = checkInDay;
    this.checkOutDay = checkOutDay;
    this.collectIcon = collectIcon;
    this.collectText = collectText;
    this.couponFm = couponFm;
    this.currentBanner = currentBanner;
    this.dayInterval = dayInterval;
    this.detailBanner = detailBanner;
    this.detailDesc = detailDesc;
    this.detailRvImage = detailRvImage;
    this.detailRvLabel = detailRvLabel;
    this.distance = distance;
    this.evaluateNum = evaluateNum;
    this.evaluateRight = evaluateRight;
    this.evaluationScore = evaluationScore;
    this.evaluationStar = evaluationStar;
    this.homestayNote = homestayNote;
    this.llCheckInOutDay = llCheckInOutDay;
    this.openCall = openCall;
    this.openMap = openMap;
    this.openTime = openTime;
    this.openTimeRemark = openTimeRemark;
    this.otherService = otherService;
    // Receives the same object as rootView, so the two fields alias one view.
    this.parentView = parentView;
    this.questionFm = questionFm;
    this.rlEvaluate = rlEvaluate;
    this.rvRoom = rvRoom;
    this.scrollview = scrollview;
    this.shareIcon = shareIcon;
    this.topBackIcon = topBackIcon;
    this.topBusinessName = topBusinessName;
    this.topInfo = topInfo;
    this.topShareIcon = topShareIcon;
    this.videoIcon = videoIcon;
    this.vrImg = vrImg;
  }

  /**
   * Returns the FrameLayout type rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomestayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomestayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; the parent still lets
    // the inflater derive layout params, and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_homestay_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Takes any View, but the root must be a FrameLayout for the casts at parentView and at
   * construction; it works on a freshly inflated tree or on one the caller already holds.
   */
  @NonNull
  public static ActivityHomestayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for all 46 possible failures: each break leaves id at
    // the id just tried, and the code after the block turns it into the error.
    missingId: {
      // Lookups run in alphabetical order of resource name, and that order decides which id is
      // reported when several are missing: with both coupon_fm and vr_img absent, the search stops
      // at coupon_fm and never tries vr_img.
      id = R.id.address;
      // findChildViewById returns null when no view with this id is found; the result is cast to
      // the declared local type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back_icon;
      IconFontView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.banner_bottom;
      LinearLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_total;
      TextView bannerTotal = ViewBindings.findChildViewById(rootView, id);
      if (bannerTotal == null) {
        break missingId;
      }

      id = R.id.bottom_collect_icon;
      IconFontView bottomCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollectIcon == null) {
        break missingId;
      }

      id = R.id.bottom_info;
      LinearLayout bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.bottom_ll_collect;
      LinearLayout bottomLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlCollect == null) {
        break missingId;
      }

      id = R.id.bottom_ll_phone;
      LinearLayout bottomLlPhone = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlPhone == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.bottom_scroll_top;
      TextView bottomScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrollTop == null) {
        break missingId;
      }

      id = R.id.business_desc;
      // The declared type ExpandTextView is what the found view is checked against, so the layout
      // must use that class or a subclass for this id.
      ExpandTextView businessDesc = ViewBindings.findChildViewById(rootView, id);
      if (businessDesc == null) {
        break missingId;
      }

      id = R.id.business_name;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.check_in_day;
      TextView checkInDay = ViewBindings.findChildViewById(rootView, id);
      // checkInDay and checkOutDay are both TextViews found one after the other, which is why
      // their positions in the constructor call must not be exchanged.
      if (checkInDay == null) {
        break missingId;
      }

      id = R.id.check_out_day;
      TextView checkOutDay = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDay == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      IconFontView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_text;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.coupon_fm;
      FrameLayout couponFm = ViewBindings.findChildViewById(rootView, id);
      if (couponFm == null) {
        break missingId;
      }

      id = R.id.current_banner;
      TextView currentBanner = ViewBindings.findChildViewById(rootView, id);
      if (currentBanner == null) {
        break missingId;
      }

      id = R.id.day_interval;
      TextView dayInterval = ViewBindings.findChildViewById(rootView, id);
      if (dayInterval == null) {
        break missingId;
      }

      id = R.id.detail_banner;
      // Same type rule: the view under detail_banner must be a BannerViewPager from the com.zhpan
      // bannerview package.
      BannerViewPager detailBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailBanner == null) {
        break missingId;
      }

      id = R.id.detail_desc;
      TextView detailDesc = ViewBindings.findChildViewById(rootView, id);
      if (detailDesc == null) {
        break missingId;
      }

      id = R.id.detail_rv_image;
      NoScrollRecyclerView detailRvImage = ViewBindings.findChildViewById(rootView, id);
      if (detailRvImage == null) {
        break missingId;
      }

      id = R.id.detail_rv_label;
      NoScrollRecyclerView detailRvLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailRvLabel == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.evaluate_num;
      TextView evaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (evaluateNum == null) {
        break missingId;
      }

      id = R.id.evaluate_right;
      IconFontView evaluateRight = ViewBindings.findChildViewById(rootView, id);
      if (evaluateRight == null) {
        break missingId;
      }

      id = R.id.evaluation_score;
      TextView evaluationScore = ViewBindings.findChildViewById(rootView, id);
      if (evaluationScore == null) {
        break missingId;
      }

      id = R.id.evaluation_star;
      // AppCompatRatingBar is required; a view that is only a RatingBar under this id fails the
      // cast.
      AppCompatRatingBar evaluationStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStar == null) {
        break missingId;
      }

      id = R.id.homestay_note;
      FrameLayout homestayNote = ViewBindings.findChildViewById(rootView, id);
      if (homestayNote == null) {
        break missingId;
      }

      id = R.id.ll_check_in_out_day;
      LinearLayout llCheckInOutDay = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInOutDay == null) {
        break missingId;
      }

      id = R.id.open_call;
      LinearLayout openCall = ViewBindings.findChildViewById(rootView, id);
      if (openCall == null) {
        break missingId;
      }

      id = R.id.open_map;
      LinearLayout openMap = ViewBindings.findChildViewById(rootView, id);
      if (openMap == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.open_time_remark;
      TextView openTimeRemark = ViewBindings.findChildViewById(rootView, id);
      if (openTimeRemark == null) {
        break missingId;
      }

      id = R.id.other_service;
      FrameLayout otherService = ViewBindings.findChildViewById(rootView, id);
      if (otherService == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes parentView. The cast comes after 35
      // lookups have succeeded, so a root that is not a FrameLayout throws ClassCastException only
      // at this point.
      FrameLayout parentView = (FrameLayout) rootView;

      // Lookups resume after parentView in the same alphabetical order.
      id = R.id.question_fm;
      FrameLayout questionFm = ViewBindings.findChildViewById(rootView, id);
      if (questionFm == null) {
        break missingId;
      }

      id = R.id.rl_evaluate;
      RelativeLayout rlEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_room;
      // rvRoom, like detailRvImage and detailRvLabel, must be a NoScrollRecyclerView from this
      // program's utils package.
      NoScrollRecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // Views nested inside this NestedScrollView still satisfy their lookups, since each search
      // is by id beneath rootView and not only among its direct children.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.share_icon;
      IconFontView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.top_back_icon;
      IconFontView topBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBackIcon == null) {
        break missingId;
      }

      id = R.id.top_business_name;
      TextView topBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (topBusinessName == null) {
        break missingId;
      }

      id = R.id.top_info;
      LinearLayout topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }

      id = R.id.top_share_icon;
      IconFontView topShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (topShareIcon == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Last of the 46 checks; getting past it means every required view was found.
      id = R.id.vr_img;
      ImageView vrImg = ViewBindings.findChildViewById(rootView, id);
      if (vrImg == null) {
        break missingId;
      }

      // The cast repeats the one used for parentView, so rootView and parentView end up as the
      // same instance; the arguments must stay in constructor order.
      return new ActivityHomestayDetailBinding((FrameLayout) rootView, address, backIcon,
          bannerBottom, bannerTotal, bottomCollectIcon, bottomInfo, bottomLlCollect, bottomLlPhone,
          bottomPrice, bottomScrollTop, businessDesc, businessName, checkInDay, checkOutDay,
          collectIcon, collectText, couponFm, currentBanner, dayInterval, detailBanner, detailDesc,
          detailRvImage, detailRvLabel, distance, evaluateNum, evaluateRight, evaluationScore,
          evaluationStar, homestayNote, llCheckInOutDay, openCall, openMap, openTime,
          openTimeRemark, otherService, parentView, questionFm, rlEvaluate, rvRoom, scrollview,
          shareIcon, topBackIcon, topBusinessName, topInfo, topShareIcon, videoIcon, vrImg);
    }
    // id still holds the failed id, so getResourceName gives its full name in package:type/entry
    // form; a missing coupon_fm yields a message ending in id/coupon_fm, and no binding is
    // created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
