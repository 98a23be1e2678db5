/*
 * Binds the hint_dialog layout, a CardView root holding an icon ImageView and a message TextView,
 * through inflate or bind. bind returns a binding only when both children are found; otherwise it
 * throws, naming the missing id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class HintDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHintIcon;

  @NonNull
  public final TextView tvHintMessage;

  private HintDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivHintIcon,
      @NonNull TextView tvHintMessage) {
    this.rootView = rootView;
    this.ivHintIcon = ivHintIcon;
    this.tvHintMessage = tvHintMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the card, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    int id;
    // iv_hint_icon is checked first, so if both children are absent only iv_hint_icon is named in
    // the exception.
    missingId: {
      id = R.id.iv_hint_icon;
      ImageView ivHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint_message;
      TextView tvHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new HintDialogBinding((CardView) rootView, ivHintIcon, tvHintMessage);
    }
    // The message carries the full resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
