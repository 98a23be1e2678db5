/*
 * Gives typed access to the six named views of the item_collect_business layout, whose root is a
 * CardView rather than a LinearLayout as in the business item bindings. Creation goes from inflate
 * to bind to the private constructor. bind refuses to build an instance unless all six ids are
 * found, so every public field is non-null for the object's lifetime. The class keeps no other
 * state, and getRoot hands back the CardView itself.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemCollectBusinessBinding implements ViewBinding {
  /**
   * getRoot returns a CardView, so callers can set card properties without a cast. bind performs
   * the cast once and fails with ClassCastException if the root is not a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView businessDesc;

  @NonNull
  public final ImageView businessIv;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final TextView freeEnter;

  /**
   * Bound as a LinearLayout, so the view under ll_price must be that class or one derived from it.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView price;

  private ItemCollectBusinessBinding(@NonNull CardView rootView,
      @NonNull TextView businessDesc, @NonNull ImageView businessIv,
      @NonNull TextView businessName, @NonNull TextView freeEnter, @NonNull LinearLayout llPrice,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.businessDesc = businessDesc;
    this.businessIv = businessIv;
    this.businessName = businessName;
    this.freeEnter = freeEnter;
    this.llPrice = llPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.business_desc;
      TextView businessDesc = ViewBindings.findChildViewById(rootView, id);
      if (businessDesc == null) {
        break missingId;
      }

      id = R.id.business_iv;
      ImageView businessIv = ViewBindings.findChildViewById(rootView, id);
      if (businessIv == null) {
        break missingId;
      }

      id = R.id.business_name;
      TextView businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.free_enter;
      TextView freeEnter = ViewBindings.findChildViewById(rootView, id);
      if (freeEnter == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.price;
      // price is looked up last, so if both business_desc and price were missing, the message
      // would name business_desc, the first failure.
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ItemCollectBusinessBinding((CardView) rootView, businessDesc, businessIv,
          businessName, freeEnter, llPrice, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
