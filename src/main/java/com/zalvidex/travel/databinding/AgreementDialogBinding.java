/*
 * Binds the agreement_dialog layout, whose CardView root is exposed both through getRoot and as
 * agreementCard, along with five required children. The inflate overloads inflate without
 * attaching and hand the root to bind. bind casts the root, then looks up auto_content,
 * ll_view_complete, tv_agreed_agreement, tv_exit_app and txt_title in that order. It either builds
 * the holder or throws for the first id that is missing.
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

public final class AgreementDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView, held a second time under this name.
   */
  @NonNull
  public final CardView agreementCard;

  @NonNull
  public final TextView autoContent;

  @NonNull
  public final LinearLayout llViewComplete;

  @NonNull
  public final TextView tvAgreedAgreement;

  @NonNull
  public final TextView tvExitApp;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; reached only from bind, once every child has been found.
   */
  private AgreementDialogBinding(@NonNull CardView rootView, @NonNull CardView agreementCard,
      @NonNull TextView autoContent, @NonNull LinearLayout llViewComplete,
      @NonNull TextView tvAgreedAgreement, @NonNull TextView tvExitApp,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.agreementCard = agreementCard;
    this.autoContent = autoContent;
    this.llViewComplete = llViewComplete;
    this.tvAgreedAgreement = tvAgreedAgreement;
    this.tvExitApp = tvExitApp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The card is the root rather than a child, so it comes from a cast before any search. A
      // root of the wrong type therefore fails before any id lookup.
      CardView agreementCard = (CardView) rootView;

      id = R.id.auto_content;
      TextView autoContent = ViewBindings.findChildViewById(rootView, id);
      if (autoContent == null) {
        break missingId;
      }

      id = R.id.ll_view_complete;
      LinearLayout llViewComplete = ViewBindings.findChildViewById(rootView, id);
      if (llViewComplete == null) {
        break missingId;
      }

      id = R.id.tv_agreed_agreement;
      TextView tvAgreedAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreedAgreement == null) {
        break missingId;
      }

      id = R.id.tv_exit_app;
      TextView tvExitApp = ViewBindings.findChildViewById(rootView, id);
      if (tvExitApp == null) {
        break missingId;
      }

      // txt_title is searched last, so it is reported only when the four ids before it were all
      // found.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AgreementDialogBinding((CardView) rootView, agreementCard, autoContent,
          llViewComplete, tvAgreedAgreement, tvExitApp, txtTitle);
    }
    // Example: with tv_exit_app missing, the break leaves id at R.id.tv_exit_app and the message
    // ends with a name of the form package:id/tv_exit_app; txt_title is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
