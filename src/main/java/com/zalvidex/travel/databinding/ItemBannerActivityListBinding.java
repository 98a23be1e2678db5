/*
 * Binds the item_banner_activity_list layout into final fields; its root is a CardView with desc,
 * name and price text views. inflate creates the views and delegates to bind. bind finds the three
 * children in that order and either constructs the binding or throws naming the first missing id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemBannerActivityListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ItemBannerActivityListBinding(@NonNull CardView rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so after a break it holds exactly the id that came back
    // null. For example, a layout lacking only price yields a message naming price.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ItemBannerActivityListBinding((CardView) rootView, desc, name, price);
    }
    // Resolves the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
