/*
 * Binds the verification screen's submit button, error tip and two text inputs to final fields.
 * inflate creates the tree from R.layout.activity_authorize, and bind finds each view by id under
 * the root or throws. Because the fields are set once, an instance stays tied to the tree it was
 * built from; the activity reads the inputs and shows or hides the tip through them.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

/**
 * Real-name verification screen: ID card and name inputs, the error tip and the submit button.
 */
public final class ActivityAuthorizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorizeSubmit;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  private ActivityAuthorizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorizeSubmit, @NonNull TextView errorTip, @NonNull EditText etIdcard,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.authorizeSubmit = authorizeSubmit;
    this.errorTip = errorTip;
    this.etIdcard = etIdcard;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: submit, tip, ID card, then name. A layout missing several of
    // them reports only the first, because the block is left at the first null while id still
    // holds that value.
    missingId: {
      id = R.id.authorize_submit;
      TextView authorizeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (authorizeSubmit == null) {
        break missingId;
      }

      id = R.id.error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAuthorizeBinding((LinearLayout) rootView, authorizeSubmit, errorTip,
          etIdcard, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
