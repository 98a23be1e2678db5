/*
 * Binds the fragment_visitor_card layout, whose root is a CardView containing an edit icon and
 * label, a RecyclerView, a LinearLayout and two title TextViews. inflate builds the tree and
 * passes it to bind. bind finds the six children by id in order and returns a binding only when
 * all exist; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class FragmentVisitorCardBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView; bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Final and non-null for the life of the binding, as are the other view fields, since bind
   * throws before construction if any view is missing.
   */
  @NonNull
  public final IconFontView editIcon;

  @NonNull
  public final TextView editText;

  @NonNull
  public final RecyclerView rvVisitorChoose;

  @NonNull
  public final LinearLayout travelTip;

  @NonNull
  public final TextView visitorFirstTitle;

  @NonNull
  public final TextView visitorSecondTitle;

  private FragmentVisitorCardBinding(@NonNull CardView rootView, @NonNull IconFontView editIcon,
      @NonNull TextView editText, @NonNull RecyclerView rvVisitorChoose,
      @NonNull LinearLayout travelTip, @NonNull TextView visitorFirstTitle,
      @NonNull TextView visitorSecondTitle) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.editText = editText;
    this.rvVisitorChoose = rvVisitorChoose;
    this.travelTip = travelTip;
    this.visitorFirstTitle = visitorFirstTitle;
    this.visitorSecondTitle = visitorSecondTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which would then return parent instead of
    // the card. When it is true the card is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_visitor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the first missing
    // view; for example edit_text when edit_icon exists but edit_text does not.
    missingId: {
      id = R.id.edit_icon;
      IconFontView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rv_visitor_choose;
      RecyclerView rvVisitorChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitorChoose == null) {
        break missingId;
      }

      id = R.id.travel_tip;
      LinearLayout travelTip = ViewBindings.findChildViewById(rootView, id);
      if (travelTip == null) {
        break missingId;
      }

      id = R.id.visitor_first_title;
      TextView visitorFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitorFirstTitle == null) {
        break missingId;
      }

      id = R.id.visitor_second_title;
      TextView visitorSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitorSecondTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than the missing-view
      // NullPointerException.
      return new FragmentVisitorCardBinding((CardView) rootView, editIcon, editText, rvVisitorChoose,
          travelTip, visitorFirstTitle, visitorSecondTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
