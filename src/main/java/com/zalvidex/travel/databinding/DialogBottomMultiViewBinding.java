/*
 * Wraps the dialog_bottom_multi_view layout in typed view references: a border view, cancel and
 * submit texts, a RecyclerView and a title. inflate builds the tree from the layout and hands the
 * root to bind. bind looks up each child by id in a fixed order and passes them with the root
 * LinearLayout to the private constructor. Since bind is the only caller of the constructor, every
 * field of an instance is non-null. The first absent child stops binding with an exception that
 * names its id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

/**
 * Instances are made only through bind, so holding one means all five child views were found under
 * the root.
 */
public final class DialogBottomMultiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogMultiBorder;

  @NonNull
  public final TextView dialogMultiCancel;

  @NonNull
  public final TextView dialogMultiSubmit;

  @NonNull
  public final RecyclerView multiRvView;

  @NonNull
  public final TextView tvMultiTitle;

  private DialogBottomMultiViewBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogMultiBorder, @NonNull TextView dialogMultiCancel,
      @NonNull TextView dialogMultiSubmit, @NonNull RecyclerView multiRvView,
      @NonNull TextView tvMultiTitle) {
    this.rootView = rootView;
    this.dialogMultiBorder = dialogMultiBorder;
    this.dialogMultiCancel = dialogMultiCancel;
    this.dialogMultiSubmit = dialogMultiSubmit;
    this.multiRvView = multiRvView;
    this.tvMultiTitle = tvMultiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMultiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMultiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_multi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMultiViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run border, cancel, submit, list, title. For example, a layout lacking both
    // dialog_multi_submit and tv_multi_title reports dialog_multi_submit, because that lookup
    // fails first.
    missingId: {
      id = R.id.dialog_multi_border;
      // The border is kept as a plain View, so any view type with this id is accepted; only its
      // presence is checked.
      View dialogMultiBorder = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiBorder == null) {
        break missingId;
      }

      id = R.id.dialog_multi_cancel;
      TextView dialogMultiCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiCancel == null) {
        break missingId;
      }

      id = R.id.dialog_multi_submit;
      TextView dialogMultiSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiSubmit == null) {
        break missingId;
      }

      id = R.id.multi_rv_view;
      // findChildViewById is generic, so the RecyclerView type comes from the assignment. A view
      // of another type under this id fails with ClassCastException rather than the missing-view
      // exception.
      RecyclerView multiRvView = ViewBindings.findChildViewById(rootView, id);
      if (multiRvView == null) {
        break missingId;
      }

      id = R.id.tv_multi_title;
      TextView tvMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new DialogBottomMultiViewBinding((LinearLayout) rootView, dialogMultiBorder,
          dialogMultiCancel, dialogMultiSubmit, multiRvView, tvMultiTitle);
    }
    // This line is reached only after a break. id still holds the failing resource id, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
