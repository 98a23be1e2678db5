/*
 * Binds the item_search_business_list layout, a LinearLayout root with three TextViews for a
 * business's name, description and price, to final fields. Callers use inflate to create and bind
 * in one step, or bind to wrap a view already inflated from this layout. bind checks the three IDs
 * in turn and throws on the first one not found, so an instance always has every field set.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemSearchBusinessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessPrice;

  @NonNull
  public final TextView descBusiness;

  @NonNull
  public final TextView searchBusinessName;

  private ItemSearchBusinessListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessPrice, @NonNull TextView descBusiness,
      @NonNull TextView searchBusinessName) {
    this.rootView = rootView;
    this.businessPrice = businessPrice;
    this.descBusiness = descBusiness;
    this.searchBusinessName = searchBusinessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false and attaching happens below, so root is the item's own view
    // rather than the parent, which inflate with attach true would return.
    View root = inflater.inflate(R.layout.item_search_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBusinessListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.business_price;
      TextView businessPrice = ViewBindings.findChildViewById(rootView, id);
      if (businessPrice == null) {
        break missingId;
      }

      id = R.id.desc_business;
      TextView descBusiness = ViewBindings.findChildViewById(rootView, id);
      if (descBusiness == null) {
        break missingId;
      }

      id = R.id.search_business_name;
      TextView searchBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (searchBusinessName == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout; a view from a layout with another root
      // type fails here with ClassCastException after all lookups passed.
      return new ItemSearchBusinessListBinding((LinearLayout) rootView, businessPrice, descBusiness,
          searchBusinessName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
