/*
 * Binds item_business_detail_banner_video, a LinearLayout root holding one StandardGSYVideoPlayer
 * with id banner_video. Both inflate overloads finish in bind, which finds the player view. If the
 * player is absent, bind throws a NullPointerException naming the id; otherwise it wraps root and
 * player in an instance with final fields.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemBusinessDetailBannerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer bannerVideo;

  private ItemBusinessDetailBannerVideoBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer bannerVideo) {
    this.rootView = rootView;
    this.bannerVideo = bannerVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDetailBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true the view is added by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_business_detail_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessDetailBannerVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_video;
      StandardGSYVideoPlayer bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      return new ItemBusinessDetailBannerVideoBinding((LinearLayout) rootView, bannerVideo);
    }
    // Turns the missing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
