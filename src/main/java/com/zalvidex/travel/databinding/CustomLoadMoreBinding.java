/*
 * Binds the custom_load_more layout: a RelativeLayout root with the required text view
 * load_more_text and the LinearLayout loading_v. The inflate overloads build the tree unattached
 * and pass the root to bind, which returns a holder only when both children are found.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class CustomLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both public fields are final and set once by the constructor; neither is null in a built
   * holder.
   */
  @NonNull
  public final TextView loadMoreText;

  @NonNull
  public final LinearLayout loadingV;

  private CustomLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadMoreText, @NonNull LinearLayout loadingV) {
    this.rootView = rootView;
    this.loadMoreText = loadMoreText;
    this.loadingV = loadingV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static CustomLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.load_more_text;
      TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      // Reached only if load_more_text was found. id now switches to R.id.loading_v, so a failure
      // here names loading_v.
      id = R.id.loading_v;
      LinearLayout loadingV = ViewBindings.findChildViewById(rootView, id);
      if (loadingV == null) {
        break missingId;
      }

      return new CustomLoadMoreBinding((RelativeLayout) rootView, loadMoreText, loadingV);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message. The method ends by throwing and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
