/*
 * Binds the activity_vote_list layout: a FrameLayout root holding an IconFontView, a LinearLayout,
 * a SmartRefreshLayout and a RecyclerView. inflate creates the tree and passes it to bind, which
 * checks each of the four ids in turn and builds the binding only if every one is found.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ActivityVoteListBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the inflated root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontView back;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityVoteListBinding(@NonNull FrameLayout rootView, @NonNull IconFontView back,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.back = back;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation; attaching
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If refresh_layout is absent, the block exits with id at R.id.refresh_layout and rv_list is
    // never looked up, so only the first gap is reported.
    missingId: {
      id = R.id.back;
      IconFontView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      return new ActivityVoteListBinding((FrameLayout) rootView, back, llTitle, refreshLayout,
          rvList);
    }
    // The message carries the resource name rather than the raw int, which makes a mismatched
    // layout easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
