/*
 * Binds the item_special_list layout, a LinearLayout root with an ImageView and a TextView. bind
 * finds those two children by ID and also exposes the root a second time as llItem, so llItem and
 * getRoot() return the same view. A missing child throws with the ID name, and a root that is not
 * a LinearLayout throws at the cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemSpecialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout llItem;

  private ItemSpecialListBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkedIcon,
      @NonNull TextView itemName, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.itemName = itemName;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only checked_icon and item_name are searched; llItem is the root view itself, which
    // findChildViewById skips since it only looks below the root.
    missingId: {
      id = R.id.checked_icon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // llItem and the rootView field end up as the same object, so a listener or visibility
      // change on one applies to the other.
      LinearLayout llItem = (LinearLayout) rootView;

      return new ItemSpecialListBinding((LinearLayout) rootView, checkedIcon, itemName, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
