/*
 * Wraps the activity_search layout in an object with typed references to its root LinearLayout and
 * nine child views, so callers reach them as fields instead of repeating lookups. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and builds the instance
 * only after every lookup succeeds. The first missing id aborts with a NullPointerException that
 * names that resource. All fields are final, so a binding keeps the views it was built with.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.travel.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which casts it to LinearLayout; if the layout's top element is
   * of another type, bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout associationSearch;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final CardView llSearch;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView searchInput;

  @NonNull
  public final SearchView searchLocation;

  @NonNull
  public final FrameLayout searchNoteFm;

  /**
   * Only stores references, and bind is its only caller. Arguments are matched by position, so
   * swapping two same-typed ones, such as placeholder and searchInput (both TextView), would
   * compile and quietly bind the wrong view to each field.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout associationSearch, @NonNull ImageView backSearch,
      @NonNull CardView llSearch, @NonNull TextView placeholder,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView searchInput, @NonNull SearchView searchLocation,
      @NonNull FrameLayout searchNoteFm) {
    this.rootView = rootView;
    this.associationSearch = associationSearch;
    this.backSearch = backSearch;
    this.llSearch = llSearch;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchInput = searchInput;
    this.searchLocation = searchLocation;
    this.searchNoteFm = searchNoteFm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent still supplies layout
    // params, and the explicit addView below does the attaching. So parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.association_search;
      LinearLayout associationSearch = ViewBindings.findChildViewById(rootView, id);
      if (associationSearch == null) {
        break missingId;
      }

      id = R.id.back_search;
      ImageView backSearch = ViewBindings.findChildViewById(rootView, id);
      if (backSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      CardView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.search_input;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_location;
      SearchView searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.search_note_fm;
      FrameLayout searchNoteFm = ViewBindings.findChildViewById(rootView, id);
      if (searchNoteFm == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, associationSearch, backSearch,
          llSearch, placeholder, refreshLayout, rvList, searchInput, searchLocation, searchNoteFm);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
