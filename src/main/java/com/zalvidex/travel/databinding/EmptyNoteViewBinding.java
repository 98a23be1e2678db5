/*
 * Wraps the empty_note_view layout in typed references to its root LinearLayout and one
 * LinearLayout child, create_button_ll. inflate builds the tree from the layout and hands the root
 * to bind. bind looks up that child by id and calls the private constructor. If the child is
 * missing, bind throws an exception naming its id, so an instance always carries a non-null child.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class EmptyNoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout createButtonLl;

  private EmptyNoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createButtonLl) {
    this.rootView = rootView;
    this.createButtonLl = createButtonLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. It is attached below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // There is a single lookup, so any break here means create_button_ll is absent.
    missingId: {
      id = R.id.create_button_ll;
      // The LinearLayout type comes from the assignment. A view of another class under this id
      // raises ClassCastException rather than the missing-view exception.
      LinearLayout createButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (createButtonLl == null) {
        break missingId;
      }

      // The root must also be a LinearLayout, or this cast throws ClassCastException.
      return new EmptyNoteViewBinding((LinearLayout) rootView, createButtonLl);
    }
    // getResourceName maps the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
