/*
 * Binds the item_pay_type layout, whose root is a CardView holding two ImageViews and a TextView,
 * to final typed fields. Callers go through inflate or bind, and the constructor is private, so an
 * instance exists only after all three children were found under the root.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView payCheckIv;

  @NonNull
  public final ImageView payTypeIv;

  @NonNull
  public final TextView payTypeText;

  private ItemPayTypeBinding(@NonNull CardView rootView, @NonNull ImageView payCheckIv,
      @NonNull ImageView payTypeIv, @NonNull TextView payTypeText) {
    this.rootView = rootView;
    this.payCheckIv = payCheckIv;
    this.payTypeIv = payTypeIv;
    this.payTypeText = payTypeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to resolve the root's layout_ attributes against, so
    // those attributes are not applied to the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches below the root, not the root itself; a null result
    // jumps past the return with id still set to the lookup that failed.
    missingId: {
      id = R.id.pay_check_iv;
      ImageView payCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (payCheckIv == null) {
        break missingId;
      }

      id = R.id.pay_type_iv;
      ImageView payTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIv == null) {
        break missingId;
      }

      id = R.id.pay_type_text;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CardView, for
      // example the root of a view inflated from another layout.
      return new ItemPayTypeBinding((CardView) rootView, payCheckIv, payTypeIv, payTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
