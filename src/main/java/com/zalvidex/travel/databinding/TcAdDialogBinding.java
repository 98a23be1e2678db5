/*
 * Binds the tc_ad_dialog layout: an ImageView and an IconFontView under a LinearLayout root.
 * inflate creates the view tree and delegates to bind. bind requires both children to be present
 * and stores them in final fields returned through this binding.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class TcAdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final IconFontView dialogClose;

  private TcAdDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView adIv,
      @NonNull IconFontView dialogClose) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.dialogClose = dialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching is done separately, so a null
    // parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.tc_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcAdDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_iv;
      ImageView adIv = ViewBindings.findChildViewById(rootView, id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      IconFontView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // Reached only if both lookups found a view. Casting a root that is not a LinearLayout
      // throws ClassCastException.
      return new TcAdDialogBinding((LinearLayout) rootView, adIv, dialogClose);
    }
    // id still holds the ID that failed: ad_iv if the first lookup failed, otherwise dialog_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
