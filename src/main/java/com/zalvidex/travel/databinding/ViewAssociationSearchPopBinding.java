/*
 * Binds the view_association_search_pop layout. It keeps ten views under a LinearLayout root: an
 * ImageView, an IconFontView, two TextViews, three LinearLayouts, two RecyclerViews and an
 * AndroidX SearchView. Either inflate overload inflates the layout and hands its root to bind.
 * bind then looks up each child in a fixed order and passes them to the private constructor. bind
 * succeeds only if all ten are present, and the resulting fields are final, so one binding always
 * refers to the same view objects.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ViewAssociationSearchPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backPop;

  @NonNull
  public final IconFontView clearIcon;

  @NonNull
  public final TextView clearTip;

  @NonNull
  public final LinearLayout emptyHistory;

  @NonNull
  public final LinearLayout llHistoryTip;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final RecyclerView searchHistory;

  /**
   * The AndroidX appcompat SearchView, not the framework one. The view in the layout must be that
   * class, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final SearchView searchInputPop;

  @NonNull
  public final RecyclerView searchResult;

  private ViewAssociationSearchPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backPop, @NonNull IconFontView clearIcon, @NonNull TextView clearTip,
      @NonNull LinearLayout emptyHistory, @NonNull LinearLayout llHistoryTip,
      @NonNull LinearLayout llSearch, @NonNull TextView placeholder,
      @NonNull RecyclerView searchHistory, @NonNull SearchView searchInputPop,
      @NonNull RecyclerView searchResult) {
    this.rootView = rootView;
    this.backPop = backPop;
    this.clearIcon = clearIcon;
    this.clearTip = clearTip;
    this.emptyHistory = emptyHistory;
    this.llHistoryTip = llHistoryTip;
    this.llSearch = llSearch;
    this.placeholder = placeholder;
    this.searchHistory = searchHistory;
    this.searchInputPop = searchInputPop;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssociationSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssociationSearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only determines layout parameters. Attaching is
    // then done by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_association_search_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssociationSearchPopBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block. Control skips the return and reaches
    // the exception, with id naming the missing view.
    missingId: {
      id = R.id.back_pop;
      // Lookups follow a fixed order. If back_pop and search_result are both missing, only
      // back_pop is reported, because the block exits on the first failure.
      ImageView backPop = ViewBindings.findChildViewById(rootView, id);
      if (backPop == null) {
        break missingId;
      }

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

      id = R.id.empty_history;
      LinearLayout emptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistory == null) {
        break missingId;
      }

      id = R.id.ll_history_tip;
      LinearLayout llHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTip == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.search_history;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_input_pop;
      // The generic lookup casts to the target type. A view with this ID whose class does not
      // match fails with ClassCastException, not with the missing-view message below.
      SearchView searchInputPop = ViewBindings.findChildViewById(rootView, id);
      if (searchInputPop == null) {
        break missingId;
      }

      id = R.id.search_result;
      RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ViewAssociationSearchPopBinding((LinearLayout) rootView, backPop, clearIcon,
          clearTip, emptyHistory, llHistoryTip, llSearch, placeholder, searchHistory,
          searchInputPop, searchResult);
    }
    // The resource name, not the raw integer, goes into the message, so it stays readable
    // whichever of the ten IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
