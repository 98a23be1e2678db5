/*
 * Binds the fragment_note_collect layout, a LinearLayout root holding one required FrameLayout,
 * note_fragment. inflate builds the tree and hands its root to bind, which looks the child up and
 * throws a NullPointerException naming the ID if it is absent.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class FragmentNoteCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout noteFragment;

  private FragmentNoteCollectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout noteFragment) {
    this.rootView = rootView;
    this.noteFragment = noteFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the new root rather than parent; a given parent
    // still supplies the root's layout params, and attaching, when asked, is done by hand on the
    // next line.
    View root = inflater.inflate(R.layout.fragment_note_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note_fragment;
      FrameLayout noteFragment = ViewBindings.findChildViewById(rootView, id);
      if (noteFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNoteCollectBinding((LinearLayout) rootView, noteFragment);
    }
    // Reached only when note_fragment is missing, because it is the one ID this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
