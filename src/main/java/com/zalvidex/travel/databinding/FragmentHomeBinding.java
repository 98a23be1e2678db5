/*
 * Binds fragment_home, a FrameLayout holding ten children: a Banner, two FrameLayouts, two
 * LinearLayouts, an ImageView, a TextView, a SmartRefreshLayout, a RecyclerView and a
 * NestedScrollView. inflate builds the tree without letting the inflater attach it and attaches it
 * by hand when asked. bind then resolves the ten ids in declaration order. The constructor stores
 * the root and the children in final fields that stay fixed for the binding's life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.travel.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the banner library's Banner class; a view of another class under banner_home makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final FrameLayout couponFragment;

  @NonNull
  public final LinearLayout homestay;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final FrameLayout noteHome;

  @NonNull
  public final TextView placeholder;

  /**
   * Uses the same refresh_layout id as the business-collect binding; each lookup searches only
   * beneath its own binding's root, so the two do not clash.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final LinearLayout scenicSpot;

  @NonNull
  public final NestedScrollView scrollHome;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerHome,
      @NonNull FrameLayout couponFragment, @NonNull LinearLayout homestay,
      @NonNull ImageView ivScrollTop, @NonNull FrameLayout noteHome, @NonNull TextView placeholder,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProject,
      @NonNull LinearLayout scenicSpot, @NonNull NestedScrollView scrollHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.couponFragment = couponFragment;
    this.homestay = homestay;
    this.ivScrollTop = ivScrollTop;
    this.noteHome = noteHome;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.rvProject = rvProject;
    this.scenicSpot = scenicSpot;
    this.scrollHome = scrollHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no layout params; a caller attaching
    // the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order and the first null ends the block. For example, if note_home
    // and scroll_home were both missing, banner_home through iv_scroll_top are found, note_home is
    // recorded, and scroll_home is never checked.
    missingId: {
      Banner bannerHome = ViewBindings.findChildViewById(rootView, R.id.banner_home);
      if (bannerHome == null) {
        id = R.id.banner_home;
        break missingId;
      }
      FrameLayout couponFragment = ViewBindings.findChildViewById(rootView, R.id.coupon_fragment);
      if (couponFragment == null) {
        id = R.id.coupon_fragment;
        break missingId;
      }
      LinearLayout homestay = ViewBindings.findChildViewById(rootView, R.id.homestay);
      if (homestay == null) {
        id = R.id.homestay;
        break missingId;
      }
      ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, R.id.iv_scroll_top);
      if (ivScrollTop == null) {
        id = R.id.iv_scroll_top;
        break missingId;
      }
      FrameLayout noteHome = ViewBindings.findChildViewById(rootView, R.id.note_home);
      if (noteHome == null) {
        id = R.id.note_home;
        break missingId;
      }
      TextView placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
      if (placeholder == null) {
        id = R.id.placeholder;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, R.id.rv_project);
      if (rvProject == null) {
        id = R.id.rv_project;
        break missingId;
      }
      LinearLayout scenicSpot = ViewBindings.findChildViewById(rootView, R.id.scenic_spot);
      if (scenicSpot == null) {
        id = R.id.scenic_spot;
        break missingId;
      }
      NestedScrollView scrollHome = ViewBindings.findChildViewById(rootView, R.id.scroll_home);
      if (scrollHome == null) {
        id = R.id.scroll_home;
        break missingId;
      }
      // Reached only when all ten children were found; the root must be a FrameLayout or this cast
      // throws.
      return new FragmentHomeBinding((FrameLayout) rootView, bannerHome, couponFragment, homestay,
          ivScrollTop, noteHome, placeholder, refreshLayout, rvProject, scenicSpot, scrollHome);
    }
    // Resolves the recorded id to a package:id/name string, such as one ending in id/note_home, so
    // the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
