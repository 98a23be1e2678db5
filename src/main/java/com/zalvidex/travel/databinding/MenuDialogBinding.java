/*
 * Binds the menu_dialog layout, a LinearLayout root holding an ImageView, a RecyclerView and a
 * TextView. The inflate overloads build the tree and defer to bind. bind looks up the three
 * children in order and either wraps them or throws, naming the first one missing.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMenuView;

  @NonNull
  public final TextView tvTypeConfirm;

  private MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvMenuView, @NonNull TextView tvTypeConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMenuView = rvMenuView;
    this.tvTypeConfirm = tvTypeConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // If rv_menu_view is missing, id still holds its value when the break lands, so the message
    // names rv_menu_view even when tv_type_confirm is missing too.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_menu_view;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView rvMenuView = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuView == null) {
        break missingId;
      }

      id = R.id.tv_type_confirm;
      TextView tvTypeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new MenuDialogBinding((LinearLayout) rootView, ivClose, rvMenuView, tvTypeConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
