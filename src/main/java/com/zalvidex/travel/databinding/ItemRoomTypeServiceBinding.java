/*
 * Binds the item_room_type_service layout, a LinearLayout root holding an IconFontView, a TextView
 * and a NoScrollRecyclerView. inflate builds the tree and passes the root to bind, which looks up
 * the three children in field order and constructs the binding only when every one is found. The
 * binding stores just these references; filling the list is left to whoever holds serviceRv.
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

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.NoScrollRecyclerView;

public final class ItemRoomTypeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView serviceIcon;

  @NonNull
  public final TextView serviceName;

  /**
   * Exposes the list view only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final NoScrollRecyclerView serviceRv;

  private ItemRoomTypeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView serviceIcon, @NonNull TextView serviceName,
      @NonNull NoScrollRecyclerView serviceRv) {
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.serviceRv = serviceRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied; use the three-argument
    // overload with the intended parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_type_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If service_icon and service_name are found but service_rv is not, control leaves this block
    // with id equal to R.id.service_rv and the exception names it.
    missingId: {
      id = R.id.service_icon;
      IconFontView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_rv;
      NoScrollRecyclerView serviceRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceRv == null) {
        break missingId;
      }

      return new ItemRoomTypeServiceBinding((LinearLayout) rootView, serviceIcon, serviceName,
          serviceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
