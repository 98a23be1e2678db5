/*
 * Binds the pop_only_text layout, a LinearLayout root holding a close icon, a title and a content
 * text, to typed fields. The inflate overloads build the tree and pass it to bind. bind looks up
 * close_pop, pop_content and pop_title in that order. The first missing one ends the search and is
 * named in a NullPointerException. Otherwise the private constructor stores all three views.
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

public final class PopOnlyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView closePop;

  @NonNull
  public final TextView popContent;

  @NonNull
  public final TextView popTitle;

  private PopOnlyTextBinding(@NonNull LinearLayout rootView, @NonNull IconFontView closePop,
      @NonNull TextView popContent, @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.popContent = popContent;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no container and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams at this step. The later addView does the attaching and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOnlyTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Note the lookup order differs from the constructor's parameter order only in name, not
    // position: content is checked before title. With pop_content absent, pop_title is never
    // searched.
    missingId: {
      id = R.id.close_pop;
      IconFontView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.pop_content;
      TextView popContent = ViewBindings.findChildViewById(rootView, id);
      if (popContent == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new PopOnlyTextBinding((LinearLayout) rootView, closePop, popContent, popTitle);
    }
    // Resolves the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
