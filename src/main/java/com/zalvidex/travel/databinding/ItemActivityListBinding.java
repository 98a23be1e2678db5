/*
 * Binds the item_activity_list layout to final fields in one pass; its root is a CardView holding
 * text, image and container children. inflate creates the view tree from the layout and hands it
 * to bind. bind checks eight child ids in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first id not found. The root is exposed both through getRoot and
 * through parentCard, which are the same object.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemActivityListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activityStatus;

  @NonNull
  public final TextView enrollIdCard;

  @NonNull
  public final TextView enrollNum;

  @NonNull
  public final LinearLayout enrollStatus;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llEnrollNum;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView: bind takes it from a cast of the root rather than from a child
   * lookup, so no id check guards it.
   */
  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView time;

  private ItemActivityListBinding(@NonNull CardView rootView, @NonNull TextView activityStatus,
      @NonNull TextView enrollIdCard, @NonNull TextView enrollNum,
      @NonNull LinearLayout enrollStatus, @NonNull ImageView ivCover,
      @NonNull LinearLayout llEnrollNum, @NonNull TextView name, @NonNull CardView parentCard,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.activityStatus = activityStatus;
    this.enrollIdCard = enrollIdCard;
    this.enrollNum = enrollNum;
    this.enrollStatus = enrollStatus;
    this.ivCover = ivCover;
    this.llEnrollNum = llEnrollNum;
    this.name = name;
    this.parentCard = parentCard;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater only uses parent to build layout params. When
    // attachToParent is true the root is added just below, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.item_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing one. For
    // example, if both enroll_num and name are absent, the block stops at enroll_num and the
    // message names it.
    missingId: {
      id = R.id.activity_status;
      TextView activityStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityStatus == null) {
        break missingId;
      }

      id = R.id.enroll_id_card;
      TextView enrollIdCard = ViewBindings.findChildViewById(rootView, id);
      if (enrollIdCard == null) {
        break missingId;
      }

      id = R.id.enroll_num;
      TextView enrollNum = ViewBindings.findChildViewById(rootView, id);
      if (enrollNum == null) {
        break missingId;
      }

      id = R.id.enroll_status;
      LinearLayout enrollStatus = ViewBindings.findChildViewById(rootView, id);
      if (enrollStatus == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_enroll_num;
      LinearLayout llEnrollNum = ViewBindings.findChildViewById(rootView, id);
      if (llEnrollNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a CardView, before the
      // time lookup runs.
      CardView parentCard = (CardView) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemActivityListBinding((CardView) rootView, activityStatus, enrollIdCard,
          enrollNum, enrollStatus, ivCover, llEnrollNum, name, parentCard, time);
    }
    // Turns the numeric id into its full resource name so the exception message says which child
    // of the layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
