/*
 * Binds the fragment_note_no_scroll_view layout. Its LinearLayout root is itself exposed as
 * noteBg, alongside the rv_note RecyclerView. inflate creates the tree and passes its root to
 * bind; bind checks only rv_note by ID and throws a NullPointerException naming it if it is
 * missing.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class FragmentNoteNoScrollViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child, so a change made
   * through either one affects the other.
   */
  @NonNull
  public final LinearLayout noteBg;

  @NonNull
  public final RecyclerView rvNote;

  private FragmentNoteNoScrollViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noteBg, @NonNull RecyclerView rvNote) {
    this.rootView = rootView;
    this.noteBg = noteBg;
    this.rvNote = rvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteNoScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteNoScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the new root; a non-null parent only supplies its layout
    // params until addView attaches it below.
    View root = inflater.inflate(R.layout.fragment_note_no_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteNoScrollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is taken as noteBg, so no lookup is needed and it can never be the reason
      // bind throws. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout noteBg = (LinearLayout) rootView;

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      return new FragmentNoteNoScrollViewBinding((LinearLayout) rootView, noteBg, rvNote);
    }
    // Only a missing rv_note can bring control here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
