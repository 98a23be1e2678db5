/*
 * Binds the activity_personal_info layout, a LinearLayout root with ten child views: four
 * CardViews, a ClearEditText, four TextViews and a CircleImageView. The two inflate overloads
 * create the tree and hand it to bind. bind resolves the children one by one and calls the private
 * constructor only when all ten exist, so callers can use every public field without null checks.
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

import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.common.widget.ClearEditText;
import com.zalvidex.travel.R;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBirthday;

  @NonNull
  public final CardView cardHead;

  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final CardView cardSex;

  @NonNull
  public final ClearEditText editName;

  @NonNull
  public final TextView editSubmit;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final CircleImageView userHead;

  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBirthday, @NonNull CardView cardHead, @NonNull CardView cardLocation,
      @NonNull CardView cardSex, @NonNull ClearEditText editName, @NonNull TextView editSubmit,
      @NonNull TextView textBirthday, @NonNull TextView textLocation, @NonNull TextView textSex,
      @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.cardBirthday = cardBirthday;
    this.cardHead = cardHead;
    this.cardLocation = cardLocation;
    this.cardSex = cardSex;
    this.editName = editName;
    this.editSubmit = editSubmit;
    this.textBirthday = textBirthday;
    this.textLocation = textLocation;
    this.textSex = textSex;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout parameters; the optional
    // addView afterwards performs the actual attach.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that failed.
    int id;
    // Lookups run in alphabetical order of ID name, from card_birthday to user_head. A null result
    // breaks out at once with id left on that view. For example, if card_sex and text_sex are both
    // missing, card_sex is reported and the later lookups never run.
    missingId: {
      id = R.id.card_birthday;
      CardView cardBirthday = ViewBindings.findChildViewById(rootView, id);
      if (cardBirthday == null) {
        break missingId;
      }

      id = R.id.card_head;
      CardView cardHead = ViewBindings.findChildViewById(rootView, id);
      if (cardHead == null) {
        break missingId;
      }

      id = R.id.card_location;
      CardView cardLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardLocation == null) {
        break missingId;
      }

      id = R.id.card_sex;
      CardView cardSex = ViewBindings.findChildViewById(rootView, id);
      if (cardSex == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // The variable type decides the cast inside findChildViewById, so a view with this ID that
      // is not a ClearEditText throws ClassCastException here.
      ClearEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_submit;
      TextView editSubmit = ViewBindings.findChildViewById(rootView, id);
      if (editSubmit == null) {
        break missingId;
      }

      id = R.id.text_birthday;
      TextView textBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textBirthday == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_sex;
      TextView textSex = ViewBindings.findChildViewById(rootView, id);
      if (textSex == null) {
        break missingId;
      }

      id = R.id.user_head;
      // Likewise, user_head must be a CircleImageView.
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, cardBirthday, cardHead,
          cardLocation, cardSex, editName, editSubmit, textBirthday, textLocation, textSex,
          userHead);
    }
    // Gives the resource name of the first missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
