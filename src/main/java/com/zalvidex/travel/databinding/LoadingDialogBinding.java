/*
 * Binds the loading_dialog layout, a CardView root containing one SmartTextView. inflate builds
 * the tree, and bind checks that the text view exists before wrapping both.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.SmartTextView;
import com.zalvidex.travel.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmartTextView tvWaitMessage;

  /**
   * The constructor is private, so instances come only from bind, after the lookup has succeeded.
   */
  private LoadingDialogBinding(@NonNull CardView rootView, @NonNull SmartTextView tvWaitMessage) {
    this.rootView = rootView;
    this.tvWaitMessage = tvWaitMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be tv_wait_message when the block is left by break.
    missingId: {
      id = R.id.tv_wait_message;
      SmartTextView tvWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CardView.
      return new LoadingDialogBinding((CardView) rootView, tvWaitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
