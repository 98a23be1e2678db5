/*
 * Wraps the dialog_bottom_single_view layout in typed view references: a border view, cancel and
 * submit texts, a title and a WheelView. inflate builds the tree from the layout and hands the
 * root to bind. bind looks up each child by id in a fixed order and passes them with the root
 * LinearLayout to the private constructor. That constructor has no other caller, so an instance
 * always carries five non-null child views. The first child not found stops binding with an
 * exception naming its resource id.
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

import com.zalvidex.common.widget.wheelview.WheelView;
import com.zalvidex.travel.R;

/**
 * Callers get instances only from inflate or bind. Holding one means every listed child was
 * present under the root.
 */
public final class DialogBottomSingleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with the dialog_select_border id satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View dialogSelectBorder;

  @NonNull
  public final TextView dialogSingleCancel;

  @NonNull
  public final TextView dialogSingleSubmit;

  @NonNull
  public final TextView tvSingleTitle;

  @NonNull
  public final WheelView wheelView;

  private DialogBottomSingleViewBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogSelectBorder, @NonNull TextView dialogSingleCancel,
      @NonNull TextView dialogSingleSubmit, @NonNull TextView tvSingleTitle,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.dialogSelectBorder = dialogSelectBorder;
    this.dialogSingleCancel = dialogSingleCancel;
    this.dialogSingleSubmit = dialogSingleSubmit;
    this.tvSingleTitle = tvSingleTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens manually below. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_bottom_single_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSingleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups go border, cancel, submit, title, wheel. For example, if both dialog_single_cancel
    // and wheel_view are missing, dialog_single_cancel is reported because the block breaks there
    // first.
    missingId: {
      id = R.id.dialog_select_border;
      View dialogSelectBorder = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectBorder == null) {
        break missingId;
      }

      id = R.id.dialog_single_cancel;
      TextView dialogSingleCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleCancel == null) {
        break missingId;
      }

      id = R.id.dialog_single_submit;
      TextView dialogSingleSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleSubmit == null) {
        break missingId;
      }

      id = R.id.tv_single_title;
      TextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // The WheelView type comes from the assignment. A different widget under wheel_view fails
      // with ClassCastException, not the missing-view exception.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, even after
      // every child has been found.
      return new DialogBottomSingleViewBinding((LinearLayout) rootView, dialogSelectBorder,
          dialogSingleCancel, dialogSingleSubmit, tvSingleTitle, wheelView);
    }
    // Only reached after a break. id still holds the first missing resource id, which
    // getResourceName converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
