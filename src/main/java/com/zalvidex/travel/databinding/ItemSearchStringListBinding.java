/*
 * Binds the item_search_string_list layout, a RelativeLayout root with an IconFontView and a
 * TextView, to typed fields. Both inflate overloads end in bind, which resolves the two children
 * and builds the binding only when both exist.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ItemSearchStringListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontView searchIcon;

  @NonNull
  public final TextView searchName;

  private ItemSearchStringListBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontView searchIcon, @NonNull TextView searchName) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchName = searchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied; use the
    // three-argument overload with a parent when those attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_string_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStringListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // search_icon is looked up first, so when both children are absent the error names
    // search_icon; search_name is checked only after the icon is found.
    missingId: {
      id = R.id.search_icon;
      IconFontView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // The root here must be a RelativeLayout, so a view whose root is a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemSearchStringListBinding((RelativeLayout) rootView, searchIcon, searchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
