/*
 * Binds the fragment_note layout, whose root is a FrameLayout, to seven typed child views. inflate
 * builds the view tree and passes its root to bind. bind resolves coupon_fragment, filter_icon,
 * iv_scroll_top, note_fragment, placeholder, rv_label_filter and searchTip in that order and
 * throws at the first one it cannot find, so a returned binding has no null fields.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * couponFragment and noteFragment are both plain FrameLayouts; this class only exposes them and
   * puts nothing inside them.
   */
  @NonNull
  public final FrameLayout couponFragment;

  @NonNull
  public final IconFontView filterIcon;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final FrameLayout noteFragment;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final RecyclerView rvLabelFilter;

  @NonNull
  public final TextView searchTip;

  private FragmentNoteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout couponFragment,
      @NonNull IconFontView filterIcon, @NonNull ImageView ivScrollTop,
      @NonNull FrameLayout noteFragment, @NonNull TextView placeholder,
      @NonNull RecyclerView rvLabelFilter, @NonNull TextView searchTip) {
    this.rootView = rootView;
    this.couponFragment = couponFragment;
    this.filterIcon = filterIcon;
    this.ivScrollTop = ivScrollTop;
    this.noteFragment = noteFragment;
    this.placeholder = placeholder;
    this.rvLabelFilter = rvLabelFilter;
    this.searchTip = searchTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_fragment;
      FrameLayout couponFragment = ViewBindings.findChildViewById(rootView, id);
      if (couponFragment == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      IconFontView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top;
      ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.note_fragment;
      FrameLayout noteFragment = ViewBindings.findChildViewById(rootView, id);
      if (noteFragment == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rv_label_filter;
      RecyclerView rvLabelFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelFilter == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others, so the resource name and the field
      // name searchTip are the same.
      id = R.id.searchTip;
      TextView searchTip = ViewBindings.findChildViewById(rootView, id);
      if (searchTip == null) {
        break missingId;
      }

      // If bind is given a root of another type, this cast fails with ClassCastException.
      return new FragmentNoteBinding((FrameLayout) rootView, couponFragment, filterIcon,
          ivScrollTop, noteFragment, placeholder, rvLabelFilter, searchTip);
    }
    // Reached only through a break, with id still holding the ID that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
