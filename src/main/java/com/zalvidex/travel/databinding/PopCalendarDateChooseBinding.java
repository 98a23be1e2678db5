/*
 * Binds the pop_calendar_date_choose layout, a LinearLayout root holding a close icon and a
 * content container, to typed fields. inflate produces the view tree and hands it to bind. bind
 * finds close_pop and then main_content, and throws, naming the first absent ID, if either is
 * missing. Only bind calls the private constructor.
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

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class PopCalendarDateChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView closePop;

  @NonNull
  public final LinearLayout mainContent;

  private PopCalendarDateChooseBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView closePop, @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCalendarDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCalendarDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added by hand, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pop_calendar_date_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCalendarDateChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so the exception below reports the ID that failed. With
    // close_pop absent, main_content is never looked up.
    missingId: {
      id = R.id.close_pop;
      IconFontView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-ID error.
      return new PopCalendarDateChooseBinding((LinearLayout) rootView, closePop, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
