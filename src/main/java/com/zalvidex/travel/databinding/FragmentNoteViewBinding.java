/*
 * Binds the fragment_note_view layout: its LinearLayout root, which is also exposed as bgNote,
 * plus a SmartRefreshLayout and a RecyclerView found by ID. Either inflate method builds the tree
 * and calls bind. bind checks refresh_layout before rv_note and throws a NullPointerException
 * naming the first one that is missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.travel.R;

public final class FragmentNoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so a change made through bgNote is a change to getRoot().
   */
  @NonNull
  public final LinearLayout bgNote;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNote;

  private FragmentNoteViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgNote,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNote) {
    this.rootView = rootView;
    this.bgNote = bgNote;
    this.refreshLayout = refreshLayout;
    this.rvNote = rvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the new root, which bind needs; attaching, when
    // asked, follows by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so bgNote is never null and a missing view can never
      // be this one. A root that is not a LinearLayout fails this cast instead.
      LinearLayout bgNote = (LinearLayout) rootView;

      // Checked before rv_note, so if both are absent the error names refresh_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      return new FragmentNoteViewBinding((LinearLayout) rootView, bgNote, refreshLayout, rvNote);
    }
    // id holds whichever of the two lookups failed, and getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
