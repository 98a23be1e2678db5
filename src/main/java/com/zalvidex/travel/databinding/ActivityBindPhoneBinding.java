/*
 * Binds the phone-binding layout. bind resolves the submit and code buttons as TextViews and the
 * username and code inputs as ClearEditText widgets, all required, and wraps them with the
 * LinearLayout root. inflate creates the tree from R.layout.activity_bind_phone and optionally
 * attaches it to the given parent first. The activity therefore gets either a fully populated
 * instance or an exception.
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

import com.zalvidex.common.widget.ClearEditText;
import com.zalvidex.travel.R;

/**
 * Bind phone screen: phone and code inputs, the send-code and submit buttons.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindSubmit;

  @NonNull
  public final TextView codeButton;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etUsername;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView bindSubmit,
      @NonNull TextView codeButton, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etUsername) {
    this.rootView = rootView;
    this.bindSubmit = bindSubmit;
    this.codeButton = codeButton;
    this.etCode = etCode;
    this.etUsername = etUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // addView uses the layout params that inflate produced from parent, since the root was
    // inflated against it but not attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order submit, code button, code input, username. The first null
    // breaks out and the error names that id, so after supplying one missing view the next missing
    // one is reported.
    missingId: {
      id = R.id.bind_submit;
      TextView bindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bindSubmit == null) {
        break missingId;
      }

      id = R.id.code_button;
      TextView codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.et_code;
      // findChildViewById is generic and its result takes the type of the target variable, so a
      // view with this id of another class fails with ClassCastException here rather than
      // returning null.
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      ClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindSubmit, codeButton, etCode,
          etUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
