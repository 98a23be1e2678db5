/*
 * Binds the homestay list item layout, a CardView root, to typed references for twelve child
 * views, among them the imported BannerViewPager and several TextViews. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each child in a fixed order and
 * keeps the current ID in a local, so the first failed lookup can be reported. It calls the
 * private constructor only when all twelve are found, so every public field of a returned binding
 * is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomestayListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bannerBottom;

  @NonNull
  public final FrameLayout bannerFm;

  @NonNull
  public final TextView bannerTotal;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final TextView currentBanner;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView evaluateNum;

  @NonNull
  public final TextView evaluateScore;

  /**
   * Typed as BannerViewPager, so bind throws ClassCastException if the view under homestay_iv is
   * of another class.
   */
  @NonNull
  public final BannerViewPager homestayIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Uses the app-wide R.id.video_icon, which other item layouts also use. The lookup is scoped to
   * this root, so their views are never returned here.
   */
  @NonNull
  public final ImageView videoIcon;

  private ItemHomestayListBinding(@NonNull CardView rootView, @NonNull LinearLayout bannerBottom,
      @NonNull FrameLayout bannerFm, @NonNull TextView bannerTotal, @NonNull TextView collectNum,
      @NonNull TextView currentBanner, @NonNull TextView desc, @NonNull TextView evaluateNum,
      @NonNull TextView evaluateScore, @NonNull BannerViewPager homestayIv, @NonNull TextView name,
      @NonNull TextView price, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerFm = bannerFm;
    this.bannerTotal = bannerTotal;
    this.collectNum = collectNum;
    this.currentBanner = currentBanner;
    this.desc = desc;
    this.evaluateNum = evaluateNum;
    this.evaluateScore = evaluateScore;
    this.homestayIv = homestayIv;
    this.name = name;
    this.price = price;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, which leaves adding
    // getRoot() to a hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because the inflater would otherwise
    // return the parent instead of the item root that bind needs. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_homestay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestayListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its search, so after a break id names the view that failed. For
      // example, if banner_bottom through evaluate_score are found but homestay_iv is not, the
      // message names homestay_iv, and name, price and video_icon are never searched.
      id = R.id.banner_bottom;
      LinearLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_fm;
      FrameLayout bannerFm = ViewBindings.findChildViewById(rootView, id);
      if (bannerFm == null) {
        break missingId;
      }

      id = R.id.banner_total;
      TextView bannerTotal = ViewBindings.findChildViewById(rootView, id);
      if (bannerTotal == null) {
        break missingId;
      }

      id = R.id.collect_num;
      TextView collectNum = ViewBindings.findChildViewById(rootView, id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.current_banner;
      TextView currentBanner = ViewBindings.findChildViewById(rootView, id);
      if (currentBanner == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.evaluate_num;
      TextView evaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (evaluateNum == null) {
        break missingId;
      }

      id = R.id.evaluate_score;
      TextView evaluateScore = ViewBindings.findChildViewById(rootView, id);
      if (evaluateScore == null) {
        break missingId;
      }

      id = R.id.homestay_iv;
      BannerViewPager homestayIv = ViewBindings.findChildViewById(rootView, id);
      if (homestayIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only if all twelve lookups return views. The root cast requires a CardView.
      return new ItemHomestayListBinding((CardView) rootView, bannerBottom, bannerFm, bannerTotal,
          collectNum, currentBanner, desc, evaluateNum, evaluateScore, homestayIv, name, price,
          videoIcon);
    }
    // getResourceName gives the package-qualified name of the failed ID for the message. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
