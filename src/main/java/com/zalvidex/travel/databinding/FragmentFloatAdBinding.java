/*
 * Binds fragment_float_ad: bind finds the single ImageView float_iv under the LinearLayout root
 * and returns it together with the root, or throws a NullPointerException naming float_iv when it
 * is absent.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class FragmentFloatAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the binding, because bind throws rather than construct one without
   * it.
   */
  @NonNull
  public final ImageView floatIv;

  private FragmentFloatAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView floatIv) {
    this.rootView = rootView;
    this.floatIv = floatIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_float_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatAdBinding bind(@NonNull View rootView) {
    int id;
    // Only completing the block returns a binding; breaking out means the lookup failed, and id
    // then holds float_iv for the message.
    missingId: {
      ImageView floatIv = ViewBindings.findChildViewById(rootView, R.id.float_iv);
      if (floatIv == null) {
        id = R.id.float_iv;
        break missingId;
      }
      return new FragmentFloatAdBinding((LinearLayout) rootView, floatIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
