/*
 * Binds item_business_filter_service, a LinearLayout root with one TextView, service_name. The
 * root is exposed twice, through getRoot and as llFilter, which are the same object. inflate
 * builds the tree and hands it to bind, which looks up only service_name and throws naming it if
 * absent.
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

public final class ItemBusinessFilterServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from a cast of the root rather than from a lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView serviceName;

  private ItemBusinessFilterServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilter, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessFilterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessFilterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_filter_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessFilterServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id is set before this cast. The only break follows the assignment below, so id is
      // assigned whenever it is read after the block. A root of another type throws
      // ClassCastException here.
      LinearLayout llFilter = (LinearLayout) rootView;

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new ItemBusinessFilterServiceBinding((LinearLayout) rootView, llFilter, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
