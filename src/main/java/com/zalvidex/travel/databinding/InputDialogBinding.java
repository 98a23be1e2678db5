/*
 * Binds the input_dialog layout, a LinearLayout root with an EditText, a close ImageView and two
 * TextViews, and exposes them as final fields. inflate builds the tree and hands it to bind. bind
 * looks up the four children in order and returns a binding only if all exist; otherwise it
 * throws, naming the first missing id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null like the other view fields, because the constructor is private and reached only from
   * bind after all lookups succeed.
   */
  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivInputClose;

  @NonNull
  public final TextView tvInputConfirm;

  @NonNull
  public final TextView tvSingleTitle;

  private InputDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
      @NonNull ImageView ivInputClose, @NonNull TextView tvInputConfirm,
      @NonNull TextView tvSingleTitle) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivInputClose = ivInputClose;
    this.tvInputConfirm = tvInputConfirm;
    this.tvSingleTitle = tvSingleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. When attachToParent is true the root is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was missing. With
    // ed_input present and tv_input_confirm absent, the message names tv_input_confirm.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.iv_input_close;
      ImageView ivInputClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInputClose == null) {
        break missingId;
      }

      id = R.id.tv_input_confirm;
      TextView tvInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvInputConfirm == null) {
        break missingId;
      }

      id = R.id.tv_single_title;
      TextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new InputDialogBinding((LinearLayout) rootView, edInput, ivInputClose, tvInputConfirm,
          tvSingleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
