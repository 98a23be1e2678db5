/*
 * Holds typed references to the account screen's seven views. inflate builds activity_account and
 * hands its root to bind, which looks up each child by id in a fixed order and constructs the
 * binding only when every one exists. The first absent view stops the search and is named in the
 * thrown NullPointerException.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

/**
 * Account screen: phone, real-name and logoff rows, the push switch and the logout button.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView authorize;

  @NonNull
  public final TextView authorizeIcon;

  @NonNull
  public final CardView logoff;

  @NonNull
  public final CardView phoneCode;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so instances come only from bind, and every field has passed its null check.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull CardView authorize,
      @NonNull TextView authorizeIcon, @NonNull CardView logoff, @NonNull CardView phoneCode,
      @NonNull SwitchCompat pushSwitch, @NonNull TextView textPhone, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.authorize = authorize;
    this.authorizeIcon = authorizeIcon;
    this.logoff = logoff;
    this.phoneCode = phoneCode;
    this.pushSwitch = pushSwitch;
    this.textPhone = textPhone;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added to the parent
    // afterwards, and bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found; for example, a layout without push_switch fails after phone_code and reports
    // push_switch.
    missingId: {
      id = R.id.authorize;
      CardView authorize = ViewBindings.findChildViewById(rootView, id);
      if (authorize == null) {
        break missingId;
      }

      id = R.id.authorize_icon;
      TextView authorizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorizeIcon == null) {
        break missingId;
      }

      id = R.id.logoff;
      CardView logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.phone_code;
      CardView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.push_switch;
      SwitchCompat pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityAccountBinding((LinearLayout) rootView, authorize, authorizeIcon, logoff,
          phoneCode, pushSwitch, textPhone, tvLogout);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
