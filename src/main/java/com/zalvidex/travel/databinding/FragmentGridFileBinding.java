/*
 * Binds fragment_grid_file, a LinearLayout whose only bound child is rv_grid, typed as the app's
 * NoScrollRecyclerView. inflate builds and optionally attaches the tree, then bind looks up
 * rv_grid and fails with its name when it is missing.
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
import com.zalvidex.travel.utils.NoScrollRecyclerView;

public final class FragmentGridFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's own NoScrollRecyclerView type, so the layout must use that class or a
   * subclass under rv_grid, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollRecyclerView rvGrid;

  private FragmentGridFileBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollRecyclerView rvGrid) {
    this.rootView = rootView;
    this.rvGrid = rvGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to create the root's layout params; the root is attached
    // by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_grid_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      NoScrollRecyclerView rvGrid = ViewBindings.findChildViewById(rootView, R.id.rv_grid);
      if (rvGrid == null) {
        id = R.id.rv_grid;
        break missingId;
      }
      return new FragmentGridFileBinding((LinearLayout) rootView, rvGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
