/*
 * Binds the activity_visitor_list layout, whose FrameLayout root holds a RecyclerView, three
 * EditText fields, several LinearLayouts and a TextView. inflate creates the tree and forwards it
 * to bind, which looks up each child by id and either constructs the binding or throws naming the
 * first absent id. Afterwards the fields and getRoot give typed access to those views.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ActivityVisitorListBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout to fill this, so the layout's top element must be a
   * FrameLayout or a ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final LinearLayout authorizeTipLl;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final RecyclerView rvList;

  private ActivityVisitorListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addButton,
      @NonNull LinearLayout authorizeTipLl, @NonNull TextView confirmButton,
      @NonNull LinearLayout editLl, @NonNull EditText etIdCard, @NonNull EditText etPhone,
      @NonNull EditText etUserName, @NonNull LinearLayout listLl, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.authorizeTipLl = authorizeTipLl;
    this.confirmButton = confirmButton;
    this.editLl = editLl;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.listLl = listLl;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachToParent set to
    // true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in order from add_button through rv_list; if both et_phone and list_ll are
    // missing, id stops at R.id.et_phone and only that name appears in the message.
    missingId: {
      id = R.id.add_button;
      LinearLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.authorize_tip_ll;
      LinearLayout authorizeTipLl = ViewBindings.findChildViewById(rootView, id);
      if (authorizeTipLl == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.list_ll;
      LinearLayout listLl = ViewBindings.findChildViewById(rootView, id);
      if (listLl == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point, so the constructor receives only non-null views.
      return new ActivityVisitorListBinding((FrameLayout) rootView, addButton, authorizeTipLl,
          confirmButton, editLl, etIdCard, etPhone, etUserName, listLl, rvList);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
