/*
 * Binds the activity_setting layout: its root LinearLayout and four CardView children are fetched
 * once and exposed as final fields. Callers get an instance through inflate, which builds the view
 * tree and passes it to bind, or by calling bind on an existing tree. bind fails with a
 * NullPointerException naming the first card id it cannot find.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView aboutUs;

  @NonNull
  public final CardView account;

  @NonNull
  public final CardView info;

  @NonNull
  public final CardView suggest;

  /**
   * All four cards share the CardView type, so the compiler cannot catch arguments passed in the
   * wrong order. bind's call must keep the aboutUs, account, info, suggest order.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CardView aboutUs,
      @NonNull CardView account, @NonNull CardView info, @NonNull CardView suggest) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.account = account;
    this.info = info;
    this.suggest = suggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. attachToParent set to true triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_us;
      CardView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.account;
      CardView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.info;
      CardView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.suggest;
      CardView suggest = ViewBindings.findChildViewById(rootView, id);
      if (suggest == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, account, info, suggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
