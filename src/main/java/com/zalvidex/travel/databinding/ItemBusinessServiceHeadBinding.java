/*
 * Binds the item_business_service_head layout, a LinearLayout root holding the views with ids
 * head_icon, head_title and service_split_line, to typed fields so the header can be set up
 * directly. Creation follows the same path as the other item bindings. inflate creates the tree,
 * and bind checks the three ids in that order and either builds the instance or throws.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ItemBusinessServiceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView headIcon;

  @NonNull
  public final TextView headTitle;

  /**
   * Typed as plain View, so any view class under service_split_line satisfies bind.
   */
  @NonNull
  public final View serviceSplitLine;

  private ItemBusinessServiceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView headIcon, @NonNull TextView headTitle,
      @NonNull View serviceSplitLine) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.headTitle = headTitle;
    this.serviceSplitLine = serviceSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessServiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessServiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_service_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessServiceHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.head_icon;
      // The result is cast to IconFontView at this assignment, so a different view class under
      // head_icon fails with ClassCastException rather than with the missing-view exception.
      IconFontView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.service_split_line;
      View serviceSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceSplitLine == null) {
        break missingId;
      }

      return new ItemBusinessServiceHeadBinding((LinearLayout) rootView, headIcon, headTitle,
          serviceSplitLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
