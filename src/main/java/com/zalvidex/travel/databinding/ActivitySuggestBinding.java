/*
 * Binds the activity_suggest layout, a LinearLayout root with five required children, each found
 * by id in bind and kept in a final field. Both inflate overloads build the tree from the layout
 * and then delegate to bind, and bind can also take a tree that already exists. A missing child
 * ends bind with a NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.NoScrollRecyclerView;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollRecyclerView rvImage;

  @NonNull
  public final NoScrollRecyclerView rvReason;

  @NonNull
  public final EditText suggestContent;

  @NonNull
  public final TextView suggestSubmit;

  @NonNull
  public final CardView typeTitle;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollRecyclerView rvImage, @NonNull NoScrollRecyclerView rvReason,
      @NonNull EditText suggestContent, @NonNull TextView suggestSubmit,
      @NonNull CardView typeTitle) {
    this.rootView = rootView;
    this.rvImage = rvImage;
    this.rvReason = rvReason;
    this.suggestContent = suggestContent;
    this.suggestSubmit = suggestSubmit;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is done below by
    // addView, only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in this order. If rv_reason and suggest_content are both missing, the break at
    // rv_reason fires first and the error names only rv_reason.
    missingId: {
      id = R.id.rv_image;
      NoScrollRecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      NoScrollRecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.suggest_content;
      EditText suggestContent = ViewBindings.findChildViewById(rootView, id);
      if (suggestContent == null) {
        break missingId;
      }

      id = R.id.suggest_submit;
      TextView suggestSubmit = ViewBindings.findChildViewById(rootView, id);
      if (suggestSubmit == null) {
        break missingId;
      }

      id = R.id.type_title;
      // A view found under this id that is not a CardView fails at this assignment with
      // ClassCastException, not with the missing-view error.
      CardView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivitySuggestBinding((LinearLayout) rootView, rvImage, rvReason, suggestContent,
          suggestSubmit, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
