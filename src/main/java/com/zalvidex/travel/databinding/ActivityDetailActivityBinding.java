/*
 * Gives typed, final references to the views of the activity_detail_activity layout, so callers
 * read fields instead of looking up each view themselves. Both inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind finds each required view by ID and hands
 * them all to the private constructor; a caller that already holds the tree can call bind
 * directly. All fields are set once, so an instance describes one inflated tree for its whole
 * life. If a required ID is absent, bind throws before any instance exists, so a partly filled
 * binding is never returned.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from the static factories, because the constructor is private and every path
 * to it goes through bind.
 */
public final class ActivityDetailActivityBinding implements ViewBinding {
  /**
   * The outermost view of the tree, returned by getRoot. bind casts its argument to LinearLayout,
   * so a root of another type fails with ClassCastException instead of the missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityDetail;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView address;

  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final LinearLayout bannerBottom;

  @NonNull
  public final TextView bannerTotal;

  @NonNull
  public final CardView cardDesc;

  /**
   * Typed as FrameLayout, while cardSystem1 to cardSystem4 are CardViews. CardView extends
   * FrameLayout, but CardView-only methods are not reachable through this field without a cast.
   */
  @NonNull
  public final FrameLayout cardSystem0;

  @NonNull
  public final CardView cardSystem1;

  @NonNull
  public final CardView cardSystem2;

  @NonNull
  public final CardView cardSystem3;

  @NonNull
  public final CardView cardSystem4;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView currentBanner;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descCustomer;

  @NonNull
  public final BannerViewPager detailBanner;

  /**
   * Typed only as View, so only the generic View API, such as visibility or layout changes, is
   * available through it.
   */
  @NonNull
  public final View enrollGap;

  @NonNull
  public final TextView enrollLimitNum;

  @NonNull
  public final TextView enrollTime;

  @NonNull
  public final TextView hadEnrollNum;

  @NonNull
  public final IconFontView interestedIcon;

  @NonNull
  public final LinearLayout interestedLl;

  @NonNull
  public final ImageView ivMoreHead;

  @NonNull
  public final LinearLayout llCustomerDesc;

  @NonNull
  public final LinearLayout llRefundCustomer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView openMap;

  /**
   * Not found by ID. bind sets it to the root itself, so it is the same object that getRoot
   * returns, and changes made through either one affect the same view.
   */
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView refundRules;

  @NonNull
  public final TextView refundRulesCustomer;

  @NonNull
  public final RecyclerView rvEnrollHead;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout serviceLl;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Only stores its arguments. The non-null guarantee comes from bind, which checks each looked-up
   * view before calling this.
   */
  private ActivityDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDetail, @NonNull TextView activityTime, @NonNull TextView address,
      @NonNull IconFontView backIcon, @NonNull LinearLayout bannerBottom,
      @NonNull TextView bannerTotal, @NonNull CardView cardDesc, @NonNull FrameLayout cardSystem0,
      @NonNull CardView cardSystem1, @NonNull CardView cardSystem2, @NonNull CardView cardSystem3,
      @NonNull CardView cardSystem4, @NonNull TextView confirmBtn, @NonNull TextView currentBanner,
      @NonNull TextView customerTv, @NonNull TextView desc, @NonNull TextView descCustomer,
      @NonNull BannerViewPager detailBanner, @NonNull View enrollGap,
      @NonNull TextView enrollLimitNum, @NonNull TextView enrollTime,
      @NonNull TextView hadEnrollNum, @NonNull IconFontView interestedIcon,
      @NonNull LinearLayout interestedLl, @NonNull ImageView ivMoreHead,
      @NonNull LinearLayout llCustomerDesc, @NonNull LinearLayout llRefundCustomer,
      @NonNull TextView name, @NonNull ImageView openMap, @NonNull LinearLayout parentLl,
      @NonNull TextView place, @NonNull TextView refundRules,
      @NonNull TextView refundRulesCustomer, @NonNull RecyclerView rvEnrollHead,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout serviceLl,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.activityDetail = activityDetail;
    this.activityTime = activityTime;
    this.address = address;
    this.backIcon = backIcon;
    this.bannerBottom = bannerBottom;
    this.bannerTotal = bannerTotal;
    this.cardDesc = cardDesc;
    this.cardSystem0 = cardSystem0;
    this.cardSystem1 = cardSystem1;
    this.cardSystem2 = cardSystem2;
    this.cardSystem3 = cardSystem3;
    this.cardSystem4 = cardSystem4;
    this.confirmBtn = confirmBtn;
    this.currentBanner = currentBanner;
    this.customerTv = customerTv;
    this.desc = desc;
    this.descCustomer = descCustomer;
    this.detailBanner = detailBanner;
    this.enrollGap = enrollGap;
    this.enrollLimitNum = enrollLimitNum;
    this.enrollTime = enrollTime;
    this.hadEnrollNum = hadEnrollNum;
    this.interestedIcon = interestedIcon;
    this.interestedLl = interestedLl;
    this.ivMoreHead = ivMoreHead;
    this.llCustomerDesc = llCustomerDesc;
    this.llRefundCustomer = llRefundCustomer;
    this.name = name;
    this.openMap = openMap;
    this.parentLl = parentLl;
    this.place = place;
    this.refundRules = refundRules;
    this.refundRulesCustomer = refundRulesCustomer;
    this.rvEnrollHead = rvEnrollHead;
    this.scrollView = scrollView;
    this.serviceLl = serviceLl;
    this.videoIcon = videoIcon;
  }

  /**
   * Returns the LinearLayout given to the constructor, the top of the tree in which every other
   * field lives.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_* attributes are not resolved against any
   * container until the caller places the root somewhere.
   */
  @NonNull
  public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so a given parent is used only to build the root's
    // layout params. When attaching is requested, it is done by hand below, so the returned
    // binding wraps the layout's own root and not the parent, which is what the inflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_detail_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException. With
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child ID in a fixed order and stops at the first one that is absent.
   * No partial result is built.
   */
  @NonNull
  public static ActivityDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this labeled
    // block, id still names the view that failed. Only the return at the end of the block skips
    // the throw that follows it.
    missingId: {
      id = R.id.activity_detail;
      TextView activityDetail = ViewBindings.findChildViewById(rootView, id);
      if (activityDetail == null) {
        break missingId;
      }

      id = R.id.activity_time;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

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

      id = R.id.card_desc;
      CardView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_system_0;
      FrameLayout cardSystem0 = ViewBindings.findChildViewById(rootView, id);
      if (cardSystem0 == null) {
        break missingId;
      }

      id = R.id.card_system_1;
      CardView cardSystem1 = ViewBindings.findChildViewById(rootView, id);
      if (cardSystem1 == null) {
        break missingId;
      }

      id = R.id.card_system_2;
      CardView cardSystem2 = ViewBindings.findChildViewById(rootView, id);
      if (cardSystem2 == null) {
        break missingId;
      }

      id = R.id.card_system_3;
      CardView cardSystem3 = ViewBindings.findChildViewById(rootView, id);
      if (cardSystem3 == null) {
        break missingId;
      }

      id = R.id.card_system_4;
      CardView cardSystem4 = ViewBindings.findChildViewById(rootView, id);
      if (cardSystem4 == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.current_banner;
      TextView currentBanner = ViewBindings.findChildViewById(rootView, id);
      if (currentBanner == null) {
        break missingId;
      }

      id = R.id.customer_tv;
      TextView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_customer;
      TextView descCustomer = ViewBindings.findChildViewById(rootView, id);
      if (descCustomer == null) {
        break missingId;
      }

      id = R.id.detail_banner;
      BannerViewPager detailBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailBanner == null) {
        break missingId;
      }

      id = R.id.enroll_gap;
      View enrollGap = ViewBindings.findChildViewById(rootView, id);
      if (enrollGap == null) {
        break missingId;
      }

      id = R.id.enroll_limit_num;
      TextView enrollLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (enrollLimitNum == null) {
        break missingId;
      }

      id = R.id.enroll_time;
      TextView enrollTime = ViewBindings.findChildViewById(rootView, id);
      if (enrollTime == null) {
        break missingId;
      }

      id = R.id.had_enroll_num;
      TextView hadEnrollNum = ViewBindings.findChildViewById(rootView, id);
      if (hadEnrollNum == null) {
        break missingId;
      }

      id = R.id.interested_icon;
      IconFontView interestedIcon = ViewBindings.findChildViewById(rootView, id);
      if (interestedIcon == null) {
        break missingId;
      }

      id = R.id.interested_ll;
      LinearLayout interestedLl = ViewBindings.findChildViewById(rootView, id);
      if (interestedLl == null) {
        break missingId;
      }

      id = R.id.iv_more_head;
      ImageView ivMoreHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHead == null) {
        break missingId;
      }

      id = R.id.ll_customer_desc;
      LinearLayout llCustomerDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerDesc == null) {
        break missingId;
      }

      id = R.id.ll_refund_customer;
      LinearLayout llRefundCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llRefundCustomer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_map;
      ImageView openMap = ViewBindings.findChildViewById(rootView, id);
      if (openMap == null) {
        break missingId;
      }

      // This cast runs only after the earlier lookups pass. So a root that is not a LinearLayout
      // shows up as a missing-ID error if an earlier view is absent, and otherwise as a
      // ClassCastException here.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.refund_rules;
      TextView refundRules = ViewBindings.findChildViewById(rootView, id);
      if (refundRules == null) {
        break missingId;
      }

      id = R.id.refund_rules_customer;
      TextView refundRulesCustomer = ViewBindings.findChildViewById(rootView, id);
      if (refundRulesCustomer == null) {
        break missingId;
      }

      id = R.id.rv_enroll_head;
      RecyclerView rvEnrollHead = ViewBindings.findChildViewById(rootView, id);
      if (rvEnrollHead == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_ll;
      LinearLayout serviceLl = ViewBindings.findChildViewById(rootView, id);
      if (serviceLl == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. parentLl and the first argument are the
      // same object, cast from rootView.
      return new ActivityDetailActivityBinding((LinearLayout) rootView, activityDetail,
          activityTime, address, backIcon, bannerBottom, bannerTotal, cardDesc, cardSystem0,
          cardSystem1, cardSystem2, cardSystem3, cardSystem4, confirmBtn, currentBanner, customerTv,
          desc, descCustomer, detailBanner, enrollGap, enrollLimitNum, enrollTime, hadEnrollNum,
          interestedIcon, interestedLl, ivMoreHead, llCustomerDesc, llRefundCustomer, name,
          openMap, parentLl, place, refundRules, refundRulesCustomer, rvEnrollHead, scrollView,
          serviceLl, videoIcon);
    }
    // Example: if the layout has no back_icon view, the first three lookups pass and the fourth
    // breaks out with id still equal to R.id.back_icon. getResourceName then gives the name in
    // package:id/back_icon form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
