/*
 * Binds the activity_trends_list layout's refresh container, list and three TextViews to final
 * fields, using the same inflate-then-bind path. bind looks up each id in order and throws on the
 * first missing one. Otherwise it builds the instance around a LinearLayout root.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.travel.R;

public final class ActivityTrendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SmartRefreshLayout from the smart refresh library, so callers get its refresh API
   * without casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView typeAll;

  @NonNull
  public final TextView typeComment;

  @NonNull
  public final TextView typeZan;

  /**
   * The three TextViews typeAll, typeComment and typeZan share a type, so their order here and in
   * bind's argument list must be kept matching by hand.
   */
  private ActivityTrendsListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView typeAll, @NonNull TextView typeComment, @NonNull TextView typeZan) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.typeAll = typeAll;
    this.typeComment = typeComment;
    this.typeZan = typeZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root; attaching, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // First lookup; a missing refresh_layout is the one reported even if later ids are also
      // absent.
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

      id = R.id.type_all;
      TextView typeAll = ViewBindings.findChildViewById(rootView, id);
      if (typeAll == null) {
        break missingId;
      }

      id = R.id.type_comment;
      TextView typeComment = ViewBindings.findChildViewById(rootView, id);
      if (typeComment == null) {
        break missingId;
      }

      id = R.id.type_zan;
      TextView typeZan = ViewBindings.findChildViewById(rootView, id);
      if (typeZan == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityTrendsListBinding((LinearLayout) rootView, refreshLayout, rvList, typeAll,
          typeComment, typeZan);
    }
    // id still holds the failing lookup's id, which is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
