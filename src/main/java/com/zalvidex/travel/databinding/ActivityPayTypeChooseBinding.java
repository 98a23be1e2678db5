/*
 * Binds the activity_pay_type_choose layout: a LinearLayout root with two TextViews and one
 * RecyclerView. The inflate overloads create the tree and pass it to bind. bind finds each child
 * by ID and builds the object only when none is missing, otherwise it throws naming the absent
 * view.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ActivityPayTypeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final RecyclerView rvList;

  private ActivityPayTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView payAmount, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.payAmount = payAmount;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeChooseBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that failed.
    int id;
    // The three lookups go in alphabetical order of ID name: confirm_button, pay_amount, rv_list.
    // The first null result exits this block with id set to that view.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityPayTypeChooseBinding((LinearLayout) rootView, confirmButton, payAmount,
          rvList);
    }
    // Maps the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
