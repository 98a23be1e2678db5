/*
 * Binds fragment_business_collect, a LinearLayout holding a SmartRefreshLayout and a RecyclerView.
 * inflate creates the tree without letting the inflater attach it, adds it to the parent when
 * asked, then passes the root to bind. bind looks both children up by id and either returns a
 * binding holding all three views or throws, naming the first child it could not find.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.travel.R;

public final class FragmentBusinessCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under refresh_layout; bind guarantees it is non-null.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBusinessCollect;

  private FragmentBusinessCollectBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBusinessCollect) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBusinessCollect = rvBusinessCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // without adding it; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCollectBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in declaration order, so if both are missing the exception names
    // refresh_layout.
    missingId: {
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      RecyclerView rvBusinessCollect = ViewBindings.findChildViewById(rootView, R.id.rv_business_collect);
      if (rvBusinessCollect == null) {
        id = R.id.rv_business_collect;
        break missingId;
      }
      return new FragmentBusinessCollectBinding((LinearLayout) rootView, refreshLayout,
          rvBusinessCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
