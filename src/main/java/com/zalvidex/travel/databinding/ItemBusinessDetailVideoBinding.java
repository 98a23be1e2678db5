/*
 * Binds item_business_detail_video, a LinearLayout root holding one StandardGSYVideoPlayer with id
 * detail_video. inflate builds the tree from the layout and passes it to bind. bind fetches the
 * player view and returns an instance, or throws a NullPointerException naming detail_video when
 * it is missing.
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

public final class ItemBusinessDetailVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and non-null on any instance, because bind throws before
   * construction if the lookup fails.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailVideo;

  private ItemBusinessDetailVideoBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer detailVideo) {
    this.rootView = rootView;
    this.detailVideo = detailVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so parent only shapes layout params. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessDetailVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.detail_video;
      StandardGSYVideoPlayer detailVideo = ViewBindings.findChildViewById(rootView, id);
      if (detailVideo == null) {
        break missingId;
      }

      return new ItemBusinessDetailVideoBinding((LinearLayout) rootView, detailVideo);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
