/*
 * Holds typed references to the views of the login_activity layout. The root is a LinearLayout
 * holding three ClearEditTexts, an IconFontView, a CheckBox, two LinearLayouts, an ImageView and
 * seven TextViews. Both inflate overloads create the tree and pass it to bind, which looks up the
 * fifteen children in a fixed order and builds the binding only when all are present. Any missing
 * id ends the lookups and raises a NullPointerException naming that id, so code using the fields
 * never sees null.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.ClearEditText;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final TextView codeButton;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final IconFontView etCodeIcon;

  @NonNull
  public final ClearEditText etNewpassword;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llLoginInfo;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserLogin;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCheck,
      @NonNull TextView codeButton, @NonNull ClearEditText etCode, @NonNull IconFontView etCodeIcon,
      @NonNull ClearEditText etNewpassword, @NonNull ClearEditText etUsername,
      @NonNull TextView forgetPassword, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llLoginInfo, @NonNull TextView loginTip, @NonNull TextView loginType,
      @NonNull ImageView loginWechat, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUserLogin) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.codeButton = codeButton;
    this.etCode = etCode;
    this.etCodeIcon = etCodeIcon;
    this.etNewpassword = etNewpassword;
    this.etUsername = etUsername;
    this.forgetPassword = forgetPassword;
    this.llAgreement = llAgreement;
    this.llLoginInfo = llLoginInfo;
    this.loginTip = loginTip;
    this.loginType = loginType;
    this.loginWechat = loginWechat;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserLogin = tvUserLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added to parent below, and
    // a null parent then throws at addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Example: if et_code and tv_user_login are both absent, agree_check and code_button are
    // found, the et_code lookup returns null and breaks, and the message names et_code;
    // tv_user_login is never searched.
    missingId: {
      id = R.id.agree_check;
      CheckBox agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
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
      // The generic result is cast on assignment, so a view with this id that is not an
      // IconFontView throws ClassCastException here rather than returning null.
      IconFontView etCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (etCodeIcon == null) {
        break missingId;
      }

      id = R.id.et_newpassword;
      ClearEditText etNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewpassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      ClearEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_login_info;
      LinearLayout llLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInfo == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.login_type;
      TextView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_login;
      TextView tvUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLogin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view that is not a LinearLayout.
      // Argument order must match the constructor's parameter list, since many arguments share the
      // TextView type and a swap would still compile.
      return new LoginActivityBinding((LinearLayout) rootView, agreeCheck, codeButton, etCode,
          etCodeIcon, etNewpassword, etUsername, forgetPassword, llAgreement, llLoginInfo, loginTip,
          loginType, loginWechat, tvPrivacyPolicy, tvUserAgreement, tvUserLogin);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
