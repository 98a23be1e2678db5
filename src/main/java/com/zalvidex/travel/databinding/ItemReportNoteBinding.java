/*
 * Wraps the item_report_note layout, whose root is itself the only bound view, a TextView; bind
 * does no child lookup, and reportTypeName and getRoot() return the same object.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvidex.travel.R;

public final class ItemReportNoteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView reportTypeName;

  private ItemReportNoteBinding(@NonNull TextView rootView, @NonNull TextView reportTypeName) {
    this.rootView = rootView;
    this.reportTypeName = reportTypeName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportNoteBinding bind(@NonNull View rootView) {
    // There is no ID to report here, so a null root gets its own explicit NullPointerException
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view passed in is not a TextView, for example
    // the root of another item layout.
    TextView reportTypeName = (TextView) rootView;

    return new ItemReportNoteBinding((TextView) rootView, reportTypeName);
  }
}
