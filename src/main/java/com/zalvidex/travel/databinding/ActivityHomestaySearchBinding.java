/*
 * Holds typed references to the twelve id-bearing child views of the activity_homestay_search
 * layout. Both inflate overloads build the tree and pass its root to bind. bind finds the twelve
 * views by id in a fixed order and only then calls the private constructor, and the root must be a
 * LinearLayout. The references never change afterwards, and a missing id stops binding with an
 * exception that names it.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ActivityHomestaySearchBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; holds the same object given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final TextView checkInDay;

  @NonNull
  public final TextView checkOutDay;

  @NonNull
  public final TextView dayInterval;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IconFontView iconBack;

  @NonNull
  public final LinearLayout llCheckInOutDay;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final FrameLayout noteFragment;

  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final TextView searchConfirm;

  @NonNull
  public final NestedScrollView searchScroll;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Several arguments are
   * TextViews or LinearLayouts, so reordering them would compile yet bind the wrong views.
   */
  private ActivityHomestaySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessType, @NonNull TextView checkInDay, @NonNull TextView checkOutDay,
      @NonNull TextView dayInterval, @NonNull EditText etSearch, @NonNull IconFontView iconBack,
      @NonNull LinearLayout llCheckInOutDay, @NonNull LinearLayout llTitleBar,
      @NonNull FrameLayout noteFragment, @NonNull RecyclerView rvKey,
      @NonNull TextView searchConfirm, @NonNull NestedScrollView searchScroll) {
    this.rootView = rootView;
    this.businessType = businessType;
    this.checkInDay = checkInDay;
    this.checkOutDay = checkOutDay;
    this.dayInterval = dayInterval;
    this.etSearch = etSearch;
    this.iconBack = iconBack;
    this.llCheckInOutDay = llCheckInOutDay;
    this.llTitleBar = llTitleBar;
    this.noteFragment = noteFragment;
    this.rvKey = rvKey;
    this.searchConfirm = searchConfirm;
    this.searchScroll = searchScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomestaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to resolve against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomestaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent, which is what
    // bind must receive; the parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_homestay_search, parent, false);
    // Requires a non-null parent; a null parent here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomestaySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that failed, so the throw below the block names it;
    // reaching the return means all twelve views were found.
    missingId: {
      id = R.id.business_type;
      TextView businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }

      id = R.id.check_in_day;
      TextView checkInDay = ViewBindings.findChildViewById(rootView, id);
      if (checkInDay == null) {
        break missingId;
      }

      id = R.id.check_out_day;
      TextView checkOutDay = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDay == null) {
        break missingId;
      }

      id = R.id.day_interval;
      TextView dayInterval = ViewBindings.findChildViewById(rootView, id);
      if (dayInterval == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Typed as EditText; a view of another class under et_search throws ClassCastException here,
      // not the missing-id exception.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconFontView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ll_check_in_out_day;
      LinearLayout llCheckInOutDay = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInOutDay == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.note_fragment;
      FrameLayout noteFragment = ViewBindings.findChildViewById(rootView, id);
      if (noteFragment == null) {
        break missingId;
      }

      id = R.id.rv_key;
      RecyclerView rvKey = ViewBindings.findChildViewById(rootView, id);
      if (rvKey == null) {
        break missingId;
      }

      id = R.id.search_confirm;
      TextView searchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (searchConfirm == null) {
        break missingId;
      }

      id = R.id.search_scroll;
      NestedScrollView searchScroll = ViewBindings.findChildViewById(rootView, id);
      if (searchScroll == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout, whatever its children are.
      return new ActivityHomestaySearchBinding((LinearLayout) rootView, businessType, checkInDay,
          checkOutDay, dayInterval, etSearch, iconBack, llCheckInOutDay, llTitleBar, noteFragment,
          rvKey, searchConfirm, searchScroll);
    }
    // Worked case: if business_type through ll_check_in_out_day all resolve but ll_title_bar does
    // not, id is R.id.ll_title_bar and the message carries its full name ending in
    // id/ll_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
