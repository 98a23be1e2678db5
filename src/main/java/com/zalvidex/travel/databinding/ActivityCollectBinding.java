/*
 * Ties the activity_collect layout to typed references. inflate builds the view tree and hands its
 * root to bind, which finds the tab strip and the pager by id. A binding is returned only when
 * both views are found; otherwise bind throws before any object is made.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvidex.travel.R;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vpCollect;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull ViewPager2 vpCollect) {
    this.rootView = rootView;
    this.tab = tab;
    this.vpCollect = vpCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is attached only through the addView below, while
    // passing parent still lets the inflater fit the root's layout params to it. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp_collect;
      ViewPager2 vpCollect = ViewBindings.findChildViewById(rootView, id);
      if (vpCollect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityCollectBinding((LinearLayout) rootView, tab, vpCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
