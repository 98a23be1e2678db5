/*
 * Binds the list_item_image layout, a RelativeLayout holding three ImageViews, a LinearLayout and
 * a TextView. The inflate overloads build the tree and defer to bind, which finds each of the five
 * children by id. bind throws if any child is missing, so a constructed binding never holds a null
 * view.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fivImage;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDelItem;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final ImageView videoIcon;

  private ListItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fivImage,
      @NonNull ImageView ivDel, @NonNull LinearLayout llDelItem, @NonNull TextView tvDuration,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.fivImage = fivImage;
    this.ivDel = ivDel;
    this.llDelItem = llDelItem;
    this.tvDuration = tvDuration;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If ll_del_item and video_icon are both missing, id is left
    // at ll_del_item and only that name is reported.
    missingId: {
      id = R.id.fiv_image;
      ImageView fivImage = ViewBindings.findChildViewById(rootView, id);
      if (fivImage == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del_item;
      LinearLayout llDelItem = ViewBindings.findChildViewById(rootView, id);
      if (llDelItem == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ListItemImageBinding((RelativeLayout) rootView, fivImage, ivDel, llDelItem,
          tvDuration, videoIcon);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
