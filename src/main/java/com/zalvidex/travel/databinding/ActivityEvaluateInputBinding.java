/*
 * Binds the activity_evaluate_input layout to an object holding its root FrameLayout and eleven
 * child views reached through public final fields. The inflate overloads create the tree and defer
 * to bind. bind resolves every id in turn and constructs the binding only when all are present,
 * otherwise throwing with the first missing id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ActivityEvaluateInputBinding implements ViewBinding {
  /**
   * Root of the bound tree; though it has the same type as picFm, it is the view passed to bind,
   * not one found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cleanValue;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView costValue;

  @NonNull
  public final TextView deviceValue;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final AppCompatRatingBar evaluationStarClean;

  @NonNull
  public final AppCompatRatingBar evaluationStarCost;

  @NonNull
  public final AppCompatRatingBar evaluationStarDevice;

  @NonNull
  public final AppCompatRatingBar evaluationStarService;

  @NonNull
  public final FrameLayout picFm;

  @NonNull
  public final TextView serviceValue;

  /**
   * Only bind calls this; parameter order mirrors the lookup order, and several neighbours share a
   * type, so a misplaced argument still compiles.
   */
  private ActivityEvaluateInputBinding(@NonNull FrameLayout rootView, @NonNull TextView cleanValue,
      @NonNull TextView confirmBtn, @NonNull TextView costValue, @NonNull TextView deviceValue,
      @NonNull EditText etEvaluate, @NonNull AppCompatRatingBar evaluationStarClean,
      @NonNull AppCompatRatingBar evaluationStarCost,
      @NonNull AppCompatRatingBar evaluationStarDevice,
      @NonNull AppCompatRatingBar evaluationStarService, @NonNull FrameLayout picFm,
      @NonNull TextView serviceValue) {
    this.rootView = rootView;
    this.cleanValue = cleanValue;
    this.confirmBtn = confirmBtn;
    this.costValue = costValue;
    this.deviceValue = deviceValue;
    this.etEvaluate = etEvaluate;
    this.evaluationStarClean = evaluationStarClean;
    this.evaluationStarCost = evaluationStarCost;
    this.evaluationStarDevice = evaluationStarDevice;
    this.evaluationStarService = evaluationStarService;
    this.picFm = picFm;
    this.serviceValue = serviceValue;
  }

  /**
   * Returns the FrameLayout bind received, the view a caller displays or attaches.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
   * returned unattached.
   */
  @NonNull
  public static ActivityEvaluateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attachToParent is true so that inflate returns the layout
    // root, which bind expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_evaluate_input, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, as the constructor call casts it; any other root type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityEvaluateInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still naming the absent view, so the code after the
    // block knows which one to report.
    missingId: {
      id = R.id.clean_value;
      TextView cleanValue = ViewBindings.findChildViewById(rootView, id);
      if (cleanValue == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.cost_value;
      TextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.device_value;
      TextView deviceValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceValue == null) {
        break missingId;
      }

      // etEvaluate is looked up by id like the rest; a layout without it fails bind before any
      // later view such as evaluation_star_clean is checked.
      id = R.id.et_evaluate;
      EditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.evaluation_star_clean;
      AppCompatRatingBar evaluationStarClean = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarClean == null) {
        break missingId;
      }

      id = R.id.evaluation_star_cost;
      AppCompatRatingBar evaluationStarCost = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarCost == null) {
        break missingId;
      }

      id = R.id.evaluation_star_device;
      AppCompatRatingBar evaluationStarDevice = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarDevice == null) {
        break missingId;
      }

      id = R.id.evaluation_star_service;
      AppCompatRatingBar evaluationStarService = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarService == null) {
        break missingId;
      }

      id = R.id.pic_fm;
      FrameLayout picFm = ViewBindings.findChildViewById(rootView, id);
      if (picFm == null) {
        break missingId;
      }

      id = R.id.service_value;
      TextView serviceValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceValue == null) {
        break missingId;
      }

      // Only reached once all eleven views were found.
      return new ActivityEvaluateInputBinding((FrameLayout) rootView, cleanValue, confirmBtn,
          costValue, deviceValue, etEvaluate, evaluationStarClean, evaluationStarCost,
          evaluationStarDevice, evaluationStarService, picFm, serviceValue);
    }
    // Converts the int id to a readable resource name, for example one ending in id/service_value
    // if that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the prefix and that name concatenated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
