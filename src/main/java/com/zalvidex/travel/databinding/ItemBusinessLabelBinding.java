/*
 * Binds item_business_label, a CardView root with one TextView whose id is business_label. inflate
 * builds the tree and passes it to bind. bind looks up the label and returns an instance, or
 * throws a NullPointerException naming the id if it is absent.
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

public final class ItemBusinessLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null on any instance, because bind throws before constructing one without it.
   */
  @NonNull
  public final TextView businessLabel;

  private ItemBusinessLabelBinding(@NonNull CardView rootView,
      @NonNull TextView businessLabel) {
    this.rootView = rootView;
    this.businessLabel = businessLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. When attachToParent is true the view is added by addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_business_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.business_label;
      TextView businessLabel = ViewBindings.findChildViewById(rootView, id);
      if (businessLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a CardView.
      return new ItemBusinessLabelBinding((CardView) rootView, businessLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
