/*
 * Binds the banner detail layout. inflate builds it from R.layout.activity_banner_detail and
 * optionally adds it to a parent. bind then resolves the ImageView with id R.id.iv and the
 * RecyclerView rv_list beneath the root. Both views are required, and a missing one stops binding
 * with an exception that names it.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

/**
 * Banner activity screen: the activity picture above the list of its businesses.
 */
public final class ActivityBannerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rvList;

  private ActivityBannerDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.iv = iv;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break getResourceName below can print the
    // missing view; for example, a layout lacking rv_list yields that id's full resource name in
    // the message.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null views.
      return new ActivityBannerDetailBinding((LinearLayout) rootView, iv, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
