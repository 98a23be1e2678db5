/*
 * Binds the authorize_tip_dialog layout: a FrameLayout root and two required text views,
 * tv_add_btn and tv_tip_close. The inflate overloads inflate without attaching and pass the root
 * to bind, which finds both children or throws naming the first id that is missing.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class AuthorizeTipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvTipClose;

  private AuthorizeTipDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddBtn,
      @NonNull TextView tvTipClose) {
    this.rootView = rootView;
    this.tvAddBtn = tvAddBtn;
    this.tvTipClose = tvTipClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls parent.addView, so parent must then be non-null. The root is
   * attached only after inflation, so bind receives the layout root either way.
   */
  @NonNull
  public static AuthorizeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authorize_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizeTipDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // tv_add_btn is checked first; if both ids are missing, only tv_add_btn appears in the
      // error.
      id = R.id.tv_add_btn;
      TextView tvAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_tip_close;
      TextView tvTipClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTipClose == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new AuthorizeTipDialogBinding((FrameLayout) rootView, tvAddBtn, tvTipClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
