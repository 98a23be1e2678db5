/*
 * Binds the activity_forget_password layout to an object holding its root RelativeLayout and ten
 * child views, three of them ClearEditText inputs. Inflation passes through bind, which checks
 * each id in order. It either builds the instance with every view present or throws an exception
 * naming the first missing id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.ClearEditText;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and exposed only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backIcon;

  @NonNull
  public final TextView backLogin;

  @NonNull
  public final TextView codeButton;

  /**
   * Three ClearEditText fields share one type, so the constructor's argument order is the only
   * thing keeping etCode, etNewpassword and etUsername apart.
   */
  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final IconFontView etCodeIcon;

  @NonNull
  public final ClearEditText etNewpassword;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final LinearLayout llLoginInfo;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView tvResetConfirm;

  /**
   * Only bind calls this constructor, after all ten lookups succeed; keep its parameter order in
   * step with that call.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backIcon, @NonNull TextView backLogin, @NonNull TextView codeButton,
      @NonNull ClearEditText etCode, @NonNull IconFontView etCodeIcon,
      @NonNull ClearEditText etNewpassword, @NonNull ClearEditText etUsername,
      @NonNull LinearLayout llLoginInfo, @NonNull TextView titleTip,
      @NonNull TextView tvResetConfirm) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backLogin = backLogin;
    this.codeButton = codeButton;
    this.etCode = etCode;
    this.etCodeIcon = etCodeIcon;
    this.etNewpassword = etNewpassword;
    this.etUsername = etUsername;
    this.llLoginInfo = llLoginInfo;
    this.titleTip = titleTip;
    this.tvResetConfirm = tvResetConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the root without parent layout params.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from anywhere, but it must be a RelativeLayout and contain every id below.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup exits the block early with id left on the view that was missing.
    missingId: {
      id = R.id.back_icon;
      LinearLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_login;
      TextView backLogin = ViewBindings.findChildViewById(rootView, id);
      if (backLogin == null) {
        break missingId;
      }

      id = R.id.code_button;
      TextView codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_code_icon;
      IconFontView etCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (etCodeIcon == null) {
        break missingId;
      }

      id = R.id.et_newpassword;
      ClearEditText etNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewpassword == null) {
        break missingId;
      }

      // With etUsername absent, the lookups before it have already succeeded and et_username is
      // the id reported.
      id = R.id.et_username;
      ClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ll_login_info;
      LinearLayout llLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInfo == null) {
        break missingId;
      }

      id = R.id.title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.tv_reset_confirm;
      TextView tvResetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvResetConfirm == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all ten views were found.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, backIcon, backLogin,
          codeButton, etCode, etCodeIcon, etNewpassword, etUsername, llLoginInfo, titleTip,
          tvResetConfirm);
    }
    // For example, a missing tv_reset_confirm is reported by a resource name ending in
    // id/tv_reset_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked; the message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
