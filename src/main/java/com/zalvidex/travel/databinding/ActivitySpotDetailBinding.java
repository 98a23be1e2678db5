/*
 * Gives typed access to the activity_spot_detail layout: the root FrameLayout plus a long set of
 * banner, rating, text, icon, list and container views. inflate builds the tree and hands it to
 * bind. bind resolves every child by id in declaration order, reuses the root itself for
 * parentView instead of searching for it, and constructs the binding only after all lookups
 * succeed. A layout edit that drops or renames one of these ids therefore fails with a
 * NullPointerException when the screen is bound, not later on first use.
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

public final class ActivitySpotDetailBinding implements ViewBinding {
  /**
   * The same object as parentView; getRoot returns it. It is typed FrameLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is non-null once construction finishes, because bind refuses to build
   * the object while any lookup returns null; callers need no null checks.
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

  /**
   * The bottom-prefixed fields are independent lookups, so removing any one of them from the
   * layout makes bind fail for the whole screen.
   */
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

  /**
   * Declared with the app's ExpandTextView type. The layout element with id business_desc must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandTextView businessDesc;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final IconFontView collectIcon;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final FrameLayout couponFm;

  @NonNull
  public final TextView currentBanner;

  /**
   * The same type rule applies to the library's BannerViewPager: the element behind detail_banner
   * must be an instance of it.
   */
  @NonNull
  public final BannerViewPager detailBanner;

  @NonNull
  public final TextView detailDesc;

  /**
   * Three fields use NoScrollRecyclerView: detailRvImage, detailRvLabel and rvTicketDetail. Each
   * matching layout element must be that class or a subclass for its cast in bind to pass.
   */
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
  public final LinearLayout openCall;

  @NonNull
  public final LinearLayout openMap;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView openTimeRemark;

  /**
   * Not looked up by id: bind sets it to the root view itself, so parentView and getRoot() return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final FrameLayout questionFm;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final NoScrollRecyclerView rvTicketDetail;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final IconFontView shareIcon;

  /**
   * topBackIcon, topShareIcon, topBusinessName and topInfo are separate views from backIcon,
   * shareIcon and businessName. Each id is looked up on its own, so both sets must exist in the
   * layout.
   */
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
   * Only assigns references. Many parameters have same-typed neighbours (TextView, IconFontView,
   * LinearLayout, FrameLayout), so only the order of arguments in bind's final call ties each view
   * to its field. A swap compiles and binds the wrong view.
   */
  private ActivitySpotDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull IconFontView backIcon, @NonNull LinearLayout bannerBottom,
      @NonNull TextView bannerTotal, @NonNull IconFontView bottomCollectIcon,
      @NonNull LinearLayout bottomInfo, @NonNull LinearLayout bottomLlCollect,
      @NonNull LinearLayout bottomLlPhone, @NonNull TextView bottomPrice,
      @NonNull TextView bottomScrollTop, @NonNull ExpandTextView businessDesc,
      @NonNull TextView businessName, @NonNull IconFontView collectIcon,
      @NonNull TextView collectText, @NonNull FrameLayout couponFm,
      @NonNull TextView currentBanner, @NonNull BannerViewPager detailBanner,
      @NonNull TextView detailDesc, @NonNull NoScrollRecyclerView detailRvImage,
      @NonNull NoScrollRecyclerView detailRvLabel, @NonNull TextView distance,
      @NonNull TextView evaluateNum, @NonNull IconFontView evaluateRight,
      @NonNull TextView evaluationScore, @NonNull AppCompatRatingBar evaluationStar,
      @NonNull FrameLayout homestayNote, @NonNull LinearLayout openCall,
      @NonNull LinearLayout openMap, @NonNull TextView openTime,
      @NonNull TextView openTimeRemark, @NonNull FrameLayout parentView,
      @NonNull FrameLayout questionFm, @NonNull RelativeLayout rlEvaluate,
      @NonNull NoScrollRecyclerView rvTicketDetail, @NonNull NestedScrollView scrollview,
      @NonNull IconFontView shareIcon, @NonNull IconFontView topBackIcon,
      @NonNull TextView topBusinessName, @NonNull LinearLayout topInfo,
      @NonNull IconFontView topShareIcon, @NonNull ImageView videoIcon, @NonNull ImageView vrImg) {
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
    this.collectIcon = collectIcon;
    this.collectText = collectText;
    this.couponFm = couponFm;
    this.currentBanner = currentBanner;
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
    this.openCall = openCall;
    this.openMap = openMap;
    this.openTime = openTime;
    this.openTimeRemark = openTimeRemark;
    this.parentView = parentView;
    this.questionFm = questionFm;
    this.rlEvaluate = rlEvaluate;
    this.rvTicketDetail = rvTicketDetail;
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
   * Returns the view bind received. With the inflate overloads, that is the freshly inflated root,
   * attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-generated layout params and is not
   * attached.
   */
  @NonNull
  public static ActivitySpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach regardless of attachToParent, then attaches explicitly. The parent
    // is still used to build layout params. A null parent with attachToParent set to true makes
    // addView throw NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_spot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView for the id. Its generic result is cast to the
      // declared local type at assignment, so a view of the wrong class throws ClassCastException
      // here rather than returning null.
      id = R.id.address;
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
      ExpandTextView businessDesc = ViewBindings.findChildViewById(rootView, id);
      if (businessDesc == null) {
        break missingId;
      }

      id = R.id.business_name;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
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

      id = R.id.detail_banner;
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
      AppCompatRatingBar evaluationStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStar == null) {
        break missingId;
      }

      id = R.id.homestay_note;
      FrameLayout homestayNote = ViewBindings.findChildViewById(rootView, id);
      if (homestayNote == null) {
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

      // The cast happens here, before the remaining lookups, so a root that is not a FrameLayout
      // throws ClassCastException even if later ids are also missing. id is left unchanged because
      // no lookup is made at this step.
      FrameLayout parentView = (FrameLayout) rootView;

      // Lookups resume here. From this point a missing id is reported only if the root cast above
      // has already succeeded.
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

      id = R.id.rv_ticket_detail;
      NoScrollRecyclerView rvTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketDetail == null) {
        break missingId;
      }

      id = R.id.scrollview;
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

      id = R.id.vr_img;
      ImageView vrImg = ViewBindings.findChildViewById(rootView, id);
      if (vrImg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to FrameLayout again for the
      // rootView argument, and parentView is that same object, so both fields point to one view.
      return new ActivitySpotDetailBinding((FrameLayout) rootView, address, backIcon, bannerBottom,
          bannerTotal, bottomCollectIcon, bottomInfo, bottomLlCollect, bottomLlPhone, bottomPrice,
          bottomScrollTop, businessDesc, businessName, collectIcon, collectText, couponFm,
          currentBanner, detailBanner, detailDesc, detailRvImage, detailRvLabel, distance,
          evaluateNum, evaluateRight, evaluationScore, evaluationStar, homestayNote, openCall,
          openMap, openTime, openTimeRemark, parentView, questionFm, rlEvaluate, rvTicketDetail,
          scrollview, shareIcon, topBackIcon, topBusinessName, topInfo, topShareIcon, videoIcon,
          vrImg);
    }
    // Example: if the layout lacks share_icon, the lookups from address through scrollview succeed
    // and the share_icon lookup returns null. The message is then the fixed prefix joined with the
    // name getResourceName gives for R.id.share_icon, in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
