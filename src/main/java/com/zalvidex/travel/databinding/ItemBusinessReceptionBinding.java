/*
 * Binds item_business_reception, a LinearLayout root with one TextView whose id is reception_name.
 * inflate creates the views and delegates to bind. bind returns an instance holding root and text
 * view, or throws a NullPointerException naming reception_name when it is missing.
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

public final class ItemBusinessReceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView receptionName;

  /**
   * Private, so the only way to get an instance is through bind, after reception_name has been
   * found.
   */
  private ItemBusinessReceptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView receptionName) {
    this.rootView = rootView;
    this.receptionName = receptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_reception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessReceptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.reception_name;
      TextView receptionName = ViewBindings.findChildViewById(rootView, id);
      if (receptionName == null) {
        break missingId;
      }

      return new ItemBusinessReceptionBinding((LinearLayout) rootView, receptionName);
    }
    // Converts the int id into its resource name so the message says which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
