/*
 * Binds the customer_note_not_like_pop layout: a LinearLayout root and seven required children.
 * These are the icons and titles of the complaint and not-like rows, the two RelativeLayout rows
 * themselves, and the pop_close icon. The inflate overloads inflate unattached, optionally add the
 * root to the parent, and call bind. bind searches the ids in field order and builds the holder
 * only when all seven are found. Callers reach each view through the public final fields and the
 * whole tree through getRoot.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class CustomerNoteNotLikePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below is assigned once by the constructor from a lookup result that is not null,
   * and none changes after construction.
   */
  @NonNull
  public final IconFontView complaintIcon;

  @NonNull
  public final TextView complaintTitle;

  @NonNull
  public final IconFontView notLikeIcon;

  @NonNull
  public final TextView notLikeTitle;

  @NonNull
  public final IconFontView popClose;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final RelativeLayout rlNotLike;

  /**
   * Private; bind is its only caller and passes the arguments in the same order as the fields.
   */
  private CustomerNoteNotLikePopBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView complaintIcon, @NonNull TextView complaintTitle,
      @NonNull IconFontView notLikeIcon, @NonNull TextView notLikeTitle,
      @NonNull IconFontView popClose, @NonNull RelativeLayout rlComplaint,
      @NonNull RelativeLayout rlNotLike) {
    this.rootView = rootView;
    this.complaintIcon = complaintIcon;
    this.complaintTitle = complaintTitle;
    this.notLikeIcon = notLikeIcon;
    this.notLikeTitle = notLikeTitle;
    this.popClose = popClose;
    this.rlComplaint = rlComplaint;
    this.rlNotLike = rlNotLike;
  }

  /**
   * Returns the root cast in bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerNoteNotLikePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is attached after inflation, so bind
   * gets the layout root whether or not it is attached.
   */
  @NonNull
  public static CustomerNoteNotLikePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_note_not_like_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerNoteNotLikePopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups stop at the first failure, so this order decides which id is reported when several
      // are missing.
      id = R.id.complaint_icon;
      IconFontView complaintIcon = ViewBindings.findChildViewById(rootView, id);
      if (complaintIcon == null) {
        break missingId;
      }

      id = R.id.complaint_title;
      TextView complaintTitle = ViewBindings.findChildViewById(rootView, id);
      if (complaintTitle == null) {
        break missingId;
      }

      id = R.id.not_like_icon;
      IconFontView notLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notLikeIcon == null) {
        break missingId;
      }

      id = R.id.not_like_title;
      TextView notLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notLikeTitle == null) {
        break missingId;
      }

      // pop_close is the fifth lookup, reached only if the four views before it were found.
      id = R.id.pop_close;
      IconFontView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.rl_complaint;
      RelativeLayout rlComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.rl_not_like;
      RelativeLayout rlNotLike = ViewBindings.findChildViewById(rootView, id);
      if (rlNotLike == null) {
        break missingId;
      }

      // All seven children were found here. The root cast is the last step that can fail, with
      // ClassCastException for a root that is not a LinearLayout.
      return new CustomerNoteNotLikePopBinding((LinearLayout) rootView, complaintIcon,
          complaintTitle, notLikeIcon, notLikeTitle, popClose, rlComplaint, rlNotLike);
    }
    // Example: if rl_complaint is missing, id holds R.id.rl_complaint, the message names it in the
    // form package:id/rl_complaint, and rl_not_like is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
