/*
 * Gives typed access to the item_pop_fee_detail layout, a LinearLayout root with a fee TextView
 * and a product-name TextView. inflate creates the views and hands the root to bind, which looks
 * up both children by ID and either returns a fully populated instance or throws, so holders of
 * the binding never see a null field.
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

public final class ItemPopFeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailFeeOne;

  @NonNull
  public final TextView productName;

  private ItemPopFeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailFeeOne, @NonNull TextView productName) {
    this.rootView = rootView;
    this.detailFeeOne = detailFeeOne;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_fee_detail, parent, false);
    // Attaching here instead of through the inflater keeps root as the item's own view, which bind
    // expects; a true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopFeeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.detail_fee_one;
      TextView detailFeeOne = ViewBindings.findChildViewById(rootView, id);
      if (detailFeeOne == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new ItemPopFeeDetailBinding((LinearLayout) rootView, detailFeeOne, productName);
    }
    // getResourceName turns the ID kept from the failed lookup into its full package:type/name
    // form, e.g. a name ending in id/product_name when only detail_fee_one was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
