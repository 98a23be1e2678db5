/*
 * Wraps the item_business_service layout, a LinearLayout holding the text views with ids
 * service_name, service_price and service_remark, in an object with one final field per view.
 * inflate creates the view tree and delegates to bind. bind resolves the three children in order
 * and builds the instance, or throws naming the first id it could not find.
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

public final class ItemBusinessServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceRemark;

  private ItemBusinessServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceName, @NonNull TextView servicePrice, @NonNull TextView serviceRemark) {
    this.rootView = rootView;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceRemark = serviceRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.service_name;
      // findChildViewById returns null when no descendant of rootView has the id, which is what
      // sends control to the throw below.
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_remark;
      TextView serviceRemark = ViewBindings.findChildViewById(rootView, id);
      if (serviceRemark == null) {
        break missingId;
      }

      return new ItemBusinessServiceBinding((LinearLayout) rootView, serviceName, servicePrice,
          serviceRemark);
    }
    // Reached only through a break, so id names the missing view, e.g. R.id.service_price when the
    // name view exists but the price view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
