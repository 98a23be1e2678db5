/*
 * Binds the activity_coupon_list layout: a CardView, an ImageView, a SmartRefreshLayout, a
 * RecyclerView and a TabLayout inside a FrameLayout root. inflate builds the tree and hands its
 * root to bind, the single place where the private constructor is called. bind resolves the five
 * ids one after another and leaves its labeled block at the first miss. Construction therefore
 * happens only when all five views exist; otherwise bind throws with that id's resource name.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.travel.R;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView historyEntry;

  @NonNull
  public final ImageView receiveCouponCenterIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TabLayout tab;

  private ActivityCouponListBinding(@NonNull FrameLayout rootView,
      @NonNull CardView historyEntry, @NonNull ImageView receiveCouponCenterIv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCouponList,
      @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.historyEntry = historyEntry;
    this.receiveCouponCenterIv = receiveCouponCenterIv;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
    this.tab = tab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller gets a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The optional addView below does that, and it
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.history_entry;
      // The generic lookup result is cast to CardView on assignment, so a history_entry view of
      // another type throws ClassCastException here instead of the missing-view error.
      CardView historyEntry = ViewBindings.findChildViewById(rootView, id);
      if (historyEntry == null) {
        break missingId;
      }

      id = R.id.receive_coupon_center_iv;
      ImageView receiveCouponCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveCouponCenterIv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Requires a FrameLayout root. The five views reach the constructor in lookup order.
      return new ActivityCouponListBinding((FrameLayout) rootView, historyEntry,
          receiveCouponCenterIv, refreshLayout, rvCouponList, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
