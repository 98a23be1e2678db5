/*
 * Binds the views of the activity_note_publish layout to typed fields so that calling code can
 * reach them without doing its own id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves nine child views by id, checks each for null, and only
 * then calls the private constructor. The resulting object holds final references to the root and
 * those nine children and never reassigns them. If the root is not a FrameLayout, or any of the
 * nine ids is absent, bind throws instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.NoScrollRecyclerView;

/**
 * Instances come only from bind, because the constructor is private, so every public field here
 * refers to a view that was actually found.
 */
public final class ActivityNotePublishBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to FrameLayout. It stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationChange;

  @NonNull
  public final IconFontView locationChangeIcon;

  @NonNull
  public final EditText noteContent;

  @NonNull
  public final EditText noteTitle;

  @NonNull
  public final TextView publishSubmit;

  /**
   * rvFile and rvLabelChoose are NoScrollRecyclerView, while rvLabelAll is a plain RecyclerView.
   * bind asks for these exact types, so a view of another type under one of these ids fails with a
   * ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public final NoScrollRecyclerView rvFile;

  @NonNull
  public final RecyclerView rvLabelAll;

  @NonNull
  public final NoScrollRecyclerView rvLabelChoose;

  private ActivityNotePublishBinding(@NonNull FrameLayout rootView, @NonNull TextView location,
      @NonNull TextView locationChange, @NonNull IconFontView locationChangeIcon,
      @NonNull EditText noteContent, @NonNull EditText noteTitle, @NonNull TextView publishSubmit,
      @NonNull NoScrollRecyclerView rvFile, @NonNull RecyclerView rvLabelAll,
      @NonNull NoScrollRecyclerView rvLabelChoose) {
    this.rootView = rootView;
    this.location = location;
    this.locationChange = locationChange;
    this.locationChangeIcon = locationChangeIcon;
    this.noteContent = noteContent;
    this.noteTitle = noteTitle;
    this.publishSubmit = publishSubmit;
    this.rvFile = rvFile;
    this.rvLabelAll = rvLabelAll;
    this.rvLabelChoose = rvLabelChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the view is not attached, and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the inflater returns the layout's own root and not
    // parent. A given parent still supplies layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_note_publish, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotePublishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_change;
      TextView locationChange = ViewBindings.findChildViewById(rootView, id);
      if (locationChange == null) {
        break missingId;
      }

      id = R.id.location_change_icon;
      IconFontView locationChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeIcon == null) {
        break missingId;
      }

      id = R.id.note_content;
      EditText noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_title;
      EditText noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.publish_submit;
      TextView publishSubmit = ViewBindings.findChildViewById(rootView, id);
      if (publishSubmit == null) {
        break missingId;
      }

      id = R.id.rv_file;
      NoScrollRecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.rv_label_all;
      RecyclerView rvLabelAll = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelAll == null) {
        break missingId;
      }

      id = R.id.rv_label_choose;
      NoScrollRecyclerView rvLabelChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelChoose == null) {
        break missingId;
      }

      // Reached only after all nine lookups pass. The cast succeeds only if the given view is a
      // FrameLayout; any other root type throws a ClassCastException here.
      return new ActivityNotePublishBinding((FrameLayout) rootView, location, locationChange,
          locationChangeIcon, noteContent, noteTitle, publishSubmit, rvFile, rvLabelAll,
          rvLabelChoose);
    }
    // The id still holds the lookup that failed, so the message names the first missing view, for
    // example "com.zalvidex.travel:id/rv_file".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
