/*
 * Binds the views of the activity_homepage layout to typed final fields, so callers reach five
 * views and the LinearLayout root without their own id lookups. Both inflate overloads build the
 * view tree and hand its root to bind, which finds each required view by id and creates the
 * binding only when every one exists. The first id that cannot be found ends the search and is
 * reported by its resource name in a NullPointerException.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ActivityHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView backHomepage;

  @NonNull
  public final TextView noteCount;

  @NonNull
  public final FrameLayout noteFragment;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances only come from bind, which passes only views whose lookups returned
   * non-null.
   */
  private ActivityHomepageBinding(@NonNull LinearLayout rootView, @NonNull IconFontView backHomepage,
      @NonNull TextView noteCount, @NonNull FrameLayout noteFragment,
      @NonNull CircleImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backHomepage = backHomepage;
    this.noteCount = noteCount;
    this.noteFragment = noteFragment;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is left
    // to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the id it was searching for, so breaking out of this
    // block carries that id to the error path below.
    missingId: {
      id = R.id.back_homepage;
      IconFontView backHomepage = ViewBindings.findChildViewById(rootView, id);
      if (backHomepage == null) {
        break missingId;
      }

      id = R.id.note_count;
      TextView noteCount = ViewBindings.findChildViewById(rootView, id);
      if (noteCount == null) {
        break missingId;
      }

      id = R.id.note_fragment;
      FrameLayout noteFragment = ViewBindings.findChildViewById(rootView, id);
      if (noteFragment == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityHomepageBinding((LinearLayout) rootView, backHomepage, noteCount,
          noteFragment, userHead, userName);
    }
    // For a missing user_name, getResourceName gives its full name in package:type/entry form, so
    // the message ends in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
