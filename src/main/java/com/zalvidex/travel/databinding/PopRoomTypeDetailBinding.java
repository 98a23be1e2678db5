/*
 * Binds the pop_room_type_detail layout, exposing ten required child views of mixed types as final
 * fields beside the LinearLayout root. Every instance comes from bind: inflate builds the view
 * tree, and bind resolves each id in declaration order. It either returns a fully populated holder
 * or throws on the first absent view. Once it is built, no field is null, so callers can set text,
 * images or adapters on them directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.NoScrollRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

public final class PopRoomTypeDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose override narrows ViewBinding's View return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerBottom;

  @NonNull
  public final TextView bannerTotal;

  @NonNull
  public final IconFontView closePop;

  @NonNull
  public final TextView currentBanner;

  @NonNull
  public final TextView desc;

  @NonNull
  public final BannerViewPager detailBanner;

  @NonNull
  public final TextView name;

  @NonNull
  public final NoScrollRecyclerView rvService;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView vrImg;

  /**
   * Private, so an instance exists only after bind has found every child; the argument order must
   * match the single call in bind.
   */
  private PopRoomTypeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerBottom, @NonNull TextView bannerTotal,
      @NonNull IconFontView closePop, @NonNull TextView currentBanner, @NonNull TextView desc,
      @NonNull BannerViewPager detailBanner, @NonNull TextView name,
      @NonNull NoScrollRecyclerView rvService, @NonNull ImageView videoIcon,
      @NonNull ImageView vrImg) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerTotal = bannerTotal;
    this.closePop = closePop;
    this.currentBanner = currentBanner;
    this.desc = desc;
    this.detailBanner = detailBanner;
    this.name = name;
    this.rvService = rvService;
    this.videoIcon = videoIcon;
    this.vrImg = vrImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container.
   */
  @NonNull
  public static PopRoomTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater never attaches; attachToParent is
    // honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_room_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomTypeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block lets any failed lookup break straight to the error path; because id is
    // assigned before each lookup, it always names the view that was not found.
    missingId: {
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

      id = R.id.close_pop;
      IconFontView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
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

      id = R.id.detail_banner;
      // The lookup's generic return is cast at this assignment, so a view with this id but a
      // different class throws ClassCastException here rather than producing the missing-view
      // message.
      BannerViewPager detailBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailBanner == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_service;
      NoScrollRecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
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

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new PopRoomTypeDetailBinding((LinearLayout) rootView, bannerBottom, bannerTotal,
          closePop, currentBanner, desc, detailBanner, name, rvService, videoIcon, vrImg);
    }
    // Turns the failing id into its full resource name for the message; e.g. if the first nine
    // lookups succeed and vr_img is absent, the message names vr_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
