/*
 * Wraps one inflated activity_homestay_list view tree and exposes its 28 id-bearing child views as
 * typed, final fields, so callers need no id lookups of their own. Both inflate overloads build
 * the tree and pass its root to bind. bind looks each child up by id in a fixed order and calls
 * the private constructor only when every lookup succeeds. The root must be a LinearLayout. The
 * references never change after construction, and a missing id stops binding with an exception
 * that names it.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Implementing ViewBinding lets code that holds only the interface type still reach the root
 * through getRoot.
 */
public final class ActivityHomestayListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object given to bind, after the
   * LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInDate;

  @NonNull
  public final TextView checkOutDate;

  @NonNull
  public final IconFontView clearIcon;

  @NonNull
  public final TextView clearTip;

  @NonNull
  public final TextView dayInterval;

  @NonNull
  public final TextView filterNum;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final IconFontView iconBack;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ImageView iconPrice;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final ImageView iconSpecial;

  @NonNull
  public final LinearLayout llCheckDate;

  @NonNull
  public final LinearLayout llCheckTitle;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView searchEmptyText;

  @NonNull
  public final RelativeLayout searchEmptyTip;

  @NonNull
  public final TextView searchTip;

  @NonNull
  public final TextView sortTitle;

  @NonNull
  public final TextView specialTitle;

  /**
   * Declared as plain View, so only View members can be used here without a cast.
   */
  @NonNull
  public final View topLl;

  private ActivityHomestayListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInDate, @NonNull TextView checkOutDate,
      @NonNull IconFontView clearIcon, @NonNull TextView clearTip, @NonNull TextView dayInterval,
      @NonNull TextView filterNum, @NonNull TextView filterTitle, @NonNull IconFontView iconBack,
      @NonNull ImageView iconFilter, @NonNull ImageView iconPrice, @NonNull ImageView iconSort,
      @NonNull ImageView iconSpecial, @NonNull LinearLayout llCheckDate,
      @NonNull LinearLayout llCheckTitle, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSort, @NonNull LinearLayout llSpecial,
      @NonNull TextView placeholder, @NonNull TextView priceTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView searchEmptyText, @NonNull RelativeLayout searchEmptyTip,
      @NonNull TextView searchTip, @NonNull TextView sortTitle, @NonNull TextView specialTitle,
      @NonNull View topLl) {
    this.rootView = rootView;
    this.checkInDate = checkInDate;
    this.checkOutDate = checkOutDate;
    this.clearIcon = clearIcon;
    this.clearTip = clearTip;
    this.dayInterval = dayInterval;
    this.filterNum = filterNum;
    this.filterTitle = filterTitle;
    this.iconBack = iconBack;
    this.iconFilter = iconFilter;
    this.iconPrice = iconPrice;
    this.iconSort = iconSort;
    this.iconSpecial = iconSpecial;
    this.llCheckDate = llCheckDate;
    this.llCheckTitle = llCheckTitle;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.llSort = llSort;
    this.llSpecial = llSpecial;
    this.placeholder = placeholder;
    this.priceTitle = priceTitle;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchEmptyText = searchEmptyText;
    this.searchEmptyTip = searchEmptyTip;
    this.searchTip = searchTip;
    this.sortTitle = sortTitle;
    this.specialTitle = specialTitle;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomestayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. With a null parent the inflater has no
    // parent type to build LayoutParams from, so layout_ attributes on the root element are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomestayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because passing true would make inflate return
    // parent instead of the new root, and bind needs the layout's own root. parent is still passed
    // so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_homestay_list, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException from addView,
    // so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as any view passed straight to bind, so a layout
    // lacking one of the ids fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityHomestayListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that failed
    // and skips the return, landing on the throw below the block; only a run in which all 28
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.check_in_date;
      // findChildViewById returns null when no view under rootView has the id. The result is
      // assigned to the declared type unchecked, so a view of another class under this id throws
      // ClassCastException here instead of the missing-id exception.
      TextView checkInDate = ViewBindings.findChildViewById(rootView, id);
      if (checkInDate == null) {
        break missingId;
      }

      id = R.id.check_out_date;
      TextView checkOutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkOutDate == null) {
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

      id = R.id.day_interval;
      TextView dayInterval = ViewBindings.findChildViewById(rootView, id);
      if (dayInterval == null) {
        break missingId;
      }

      id = R.id.filter_num;
      TextView filterNum = ViewBindings.findChildViewById(rootView, id);
      if (filterNum == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconFontView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      ImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.icon_price;
      ImageView iconPrice = ViewBindings.findChildViewById(rootView, id);
      if (iconPrice == null) {
        break missingId;
      }

      id = R.id.icon_sort;
      ImageView iconSort = ViewBindings.findChildViewById(rootView, id);
      if (iconSort == null) {
        break missingId;
      }

      id = R.id.icon_special;
      ImageView iconSpecial = ViewBindings.findChildViewById(rootView, id);
      if (iconSpecial == null) {
        break missingId;
      }

      id = R.id.ll_check_date;
      LinearLayout llCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckDate == null) {
        break missingId;
      }

      id = R.id.ll_check_title;
      LinearLayout llCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCheckTitle == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayout llSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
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

      // This id is camel case, unlike its neighbours, and must match the layout exactly as
      // written.
      id = R.id.searchTip;
      TextView searchTip = ViewBindings.findChildViewById(rootView, id);
      if (searchTip == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      id = R.id.special_title;
      TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      id = R.id.top_ll;
      View topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type fails with
      // ClassCastException even when all 28 children were found.
      return new ActivityHomestayListBinding((LinearLayout) rootView, checkInDate, checkOutDate,
          clearIcon, clearTip, dayInterval, filterNum, filterTitle, iconBack, iconFilter, iconPrice,
          iconSort, iconSpecial, llCheckDate, llCheckTitle, llFilter, llPrice, llSort, llSpecial,
          placeholder, priceTitle, refreshLayout, rvList, searchEmptyText, searchEmptyTip,
          searchTip, sortTitle, specialTitle, topLl);
    }
    // Worked case: if check_in_date and check_out_date are found but clear_icon is not, id still
    // holds R.id.clear_icon, and getResourceName gives its full name in package:type/entry form
    // ending in id/clear_icon. Only the first missing view is reported, and later ones surface one
    // at a time.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes at inflate or bind time, before any caller can read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
