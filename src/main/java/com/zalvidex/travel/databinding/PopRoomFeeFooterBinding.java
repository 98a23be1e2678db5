/*
 * Binds pop_room_fee_footer, a LinearLayout root holding an expand icon and an expand text. Unlike
 * the other fields, expandLl is not looked up by ID. bind sets it to the root itself, so expandLl
 * and getRoot() return the same object. bind searches only expand_icon and expand_text, and throws
 * naming whichever is missing first.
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

public final class PopRoomFeeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView expandIcon;

  /**
   * Same object as rootView, so anything set through it, such as visibility or a click listener,
   * applies to the whole footer.
   */
  @NonNull
  public final LinearLayout expandLl;

  @NonNull
  public final TextView expandText;

  private PopRoomFeeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView expandIcon, @NonNull LinearLayout expandLl,
      @NonNull TextView expandText) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.expandLl = expandLl;
    this.expandText = expandText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomFeeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false; the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomFeeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the footer root. Attaching relies on addView and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_room_fee_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomFeeFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // expand_icon is checked first; if it is missing, expand_text is not searched.
    missingId: {
      id = R.id.expand_icon;
      IconFontView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched for, so this field can never cause the
      // missing-ID error. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout expandLl = (LinearLayout) rootView;

      id = R.id.expand_text;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as expandLl.
      return new PopRoomFeeFooterBinding((LinearLayout) rootView, expandIcon, expandLl, expandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
