/*
 * Binds the file grid item layout, a FrameLayout holding two ImageViews, to typed fields. The
 * inflate overloads route to bind, which finds both images or throws with the ID of the one that
 * is missing.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemFileGridListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView videoIcon;

  private ItemFileGridListBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.cover = cover;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The inflated root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.item_file_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileGridListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If cover is missing, the block exits before video_icon is searched, so the message names
      // cover even when both views are absent.
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemFileGridListBinding((FrameLayout) rootView, cover, videoIcon);
    }
    // Converts the ID held in id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
