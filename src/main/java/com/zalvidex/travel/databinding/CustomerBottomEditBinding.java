/*
 * Binds the customer_bottom_edit layout: a LinearLayout root holding the required EditText
 * bottom_et and TextView send_comment. Inflation never attaches; inflate adds the root to the
 * parent afterwards if asked. bind then finds both children by id and wraps them, or throws for
 * the first one missing.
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

public final class CustomerBottomEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bottomEt;

  @NonNull
  public final TextView sendComment;

  /**
   * Private; only bind creates instances, after both lookups have succeeded.
   */
  private CustomerBottomEditBinding(@NonNull LinearLayout rootView, @NonNull EditText bottomEt,
      @NonNull TextView sendComment) {
    this.rootView = rootView;
    this.bottomEt = bottomEt;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent during inflation lets it supply layout params to the root even when nothing is
   * attached. A true attachToParent also requires parent to be non-null.
   */
  @NonNull
  public static CustomerBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_bottom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerBottomEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.bottom_et;
      EditText bottomEt = ViewBindings.findChildViewById(rootView, id);
      if (bottomEt == null) {
        break missingId;
      }

      // Example: if bottom_et exists but send_comment does not, the break leaves id at
      // R.id.send_comment and the thrown message names send_comment.
      id = R.id.send_comment;
      TextView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // here after both children were found.
      return new CustomerBottomEditBinding((LinearLayout) rootView, bottomEt, sendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
