/*
 * Holds typed references to the eight id-bearing child views of the activity_list_activity layout,
 * among them a Material TabLayout and a SmartRefreshLayout. inflate builds the tree and passes its
 * root to bind. bind finds the eight views by id in a fixed order and calls the private
 * constructor only when all of them are present. The root must be a LinearLayout.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ActivityListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView clearIcon;

  @NonNull
  public final TextView clearTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView searchEmptyText;

  @NonNull
  public final RelativeLayout searchEmptyTip;

  /**
   * Declared as TextView, so only TextView members can be used here without a cast.
   */
  @NonNull
  public final TextView searchEt;

  @NonNull
  public final TabLayout tab;

  /**
   * Reached only from bind, after all eight lookups succeed. The argument order must match that
   * call, since three arguments are TextViews and a swap among them would compile.
   */
  private ActivityListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView clearIcon, @NonNull TextView clearTip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView searchEmptyText, @NonNull RelativeLayout searchEmptyTip,
      @NonNull TextView searchEt, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.clearTip = clearTip;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchEmptyText = searchEmptyText;
    this.searchEmptyTip = searchEmptyTip;
    this.searchEt = searchEt;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the layout root for bind. Attaching
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so a break carries the failing id to the throw after the
    // block.
    missingId: {
      id = R.id.clear_icon;
      IconFontView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.clear_tip;
      TextView clearTip = ViewBindings.findChildViewById(rootView, id);
      if (clearTip == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_empty_text;
      TextView searchEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyText == null) {
        break missingId;
      }

      id = R.id.search_empty_tip;
      RelativeLayout searchEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyTip == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tab;
      // A view under tab that is not a TabLayout throws ClassCastException here rather than the
      // missing-id exception.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even when all
      // eight children were found.
      return new ActivityListActivityBinding((LinearLayout) rootView, clearIcon, clearTip,
          refreshLayout, rvList, searchEmptyText, searchEmptyTip, searchEt, tab);
    }
    // Example: with clear_icon through search_et present but tab absent, id is R.id.tab and the
    // message names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
