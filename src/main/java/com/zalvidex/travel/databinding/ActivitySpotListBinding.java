/*
 * Binds the views of the activity_spot_list layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which finds each required child by id and passes
 * them with the root to the private constructor. bind can also be called directly on a tree that
 * is already inflated. Any absent child stops bind with a NullPointerException naming the first
 * missing id, so a returned binding never holds a null field.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ActivitySpotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView clearIcon;

  @NonNull
  public final TextView clearTip;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView searchEmptyText;

  @NonNull
  public final RelativeLayout searchEmptyTip;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView searchText;

  private ActivitySpotListBinding(@NonNull LinearLayout rootView, @NonNull IconFontView clearIcon,
      @NonNull TextView clearTip, @NonNull TextView placeholder,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView searchEmptyText, @NonNull RelativeLayout searchEmptyTip,
      @NonNull LinearLayout searchLl, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.clearTip = clearTip;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchEmptyText = searchEmptyText;
    this.searchEmptyTip = searchEmptyTip;
    this.searchLl = searchLl;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from parent without adding it to parent; the add happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_spot_list, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotListBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. After the
    // block, id therefore holds the first missing view's id, and the lookups after that miss are
    // never tried.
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

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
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

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the root passed in to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivitySpotListBinding((LinearLayout) rootView, clearIcon, clearTip, placeholder,
          refreshLayout, rvList, searchEmptyText, searchEmptyTip, searchLl, searchText);
    }
    // getResourceName returns the full package:type/entry name, so if rv_list is the first missing
    // view, the message ends in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
