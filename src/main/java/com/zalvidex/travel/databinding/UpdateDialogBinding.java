/*
 * Binds the update_dialog layout. It keeps six views found under a LinearLayout root: a
 * ProgressBar, a RelativeLayout, an IconFontView and three TextViews. Both inflate overloads
 * inflate the layout and end in bind, which validates each child in turn before calling the
 * private constructor. bind never returns a partial binding: a single missing view makes it throw,
 * naming that view's ID.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBar, so callers can set progress values directly on this field.
   */
  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final TextView processTip;

  @NonNull
  public final RelativeLayout rlProcess;

  @NonNull
  public final IconFontView tvUpdateClose;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateUpdate;

  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbUpdateProgress,
      @NonNull TextView processTip, @NonNull RelativeLayout rlProcess,
      @NonNull IconFontView tvUpdateClose, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateUpdate) {
    this.rootView = rootView;
    this.pbUpdateProgress = pbUpdateProgress;
    this.processTip = processTip;
    this.rlProcess = rlProcess;
    this.tvUpdateClose = tvUpdateClose;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateUpdate = tvUpdateUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent affects only the layout parameters. Attaching happens below,
    // and only when the caller asks for it.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup inside this block skips the return and goes to the throw below. The
    // id variable keeps the failing ID.
    missingId: {
      id = R.id.pb_update_progress;
      // The first lookup. If pb_update_progress is absent, the later IDs are never looked up and
      // it alone is reported.
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.process_tip;
      TextView processTip = ViewBindings.findChildViewById(rootView, id);
      if (processTip == null) {
        break missingId;
      }

      id = R.id.rl_process;
      RelativeLayout rlProcess = ViewBindings.findChildViewById(rootView, id);
      if (rlProcess == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      IconFontView tvUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_update;
      TextView tvUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateUpdate == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null views. The root must be a LinearLayout for
      // the cast to succeed.
      return new UpdateDialogBinding((LinearLayout) rootView, pbUpdateProgress, processTip,
          rlProcess, tvUpdateClose, tvUpdateContent, tvUpdateUpdate);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // package:id/tv_update_update, so the failure shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
