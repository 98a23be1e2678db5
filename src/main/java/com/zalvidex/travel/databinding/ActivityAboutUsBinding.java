/*
 * Holds typed references to the about screen's views. inflate creates the activity_about_us layout
 * and passes it to bind, which looks up each required child by id and builds the binding only when
 * all of them are found. A missing view ends the lookup at once and throws with the resource name
 * of the first absent id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

/**
 * About screen: the version label and the two agreement rows.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView agreement;

  @NonNull
  public final CardView privacy;

  @NonNull
  public final TextView versionName;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull CardView agreement,
      @NonNull CardView privacy, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.privacy = privacy;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout root itself; when attaching
    // is asked for, it is done separately afterwards.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a view is absent, with id still holding the
    // id that failed, which the code after the block reports.
    missingId: {
      id = R.id.agreement;
      CardView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.privacy;
      CardView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, agreement, privacy, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
