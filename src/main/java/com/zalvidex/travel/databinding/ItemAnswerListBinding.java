/*
 * Gives typed access to the item_answer_list layout, a LinearLayout root with content, name and
 * time text views, a CircleImageView for the head image and a CardView. inflate builds the tree
 * and passes it to bind. bind looks up the five children in order and returns an instance, or
 * throws a NullPointerException naming the first absent id.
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
import com.zalvidex.travel.R;

public final class ItemAnswerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final CircleImageView answerHead;

  @NonNull
  public final TextView answerName;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final CardView serviceCard;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * present.
   */
  private ItemAnswerListBinding(@NonNull LinearLayout rootView, @NonNull TextView answerContent,
      @NonNull CircleImageView answerHead, @NonNull TextView answerName,
      @NonNull TextView answerTime, @NonNull CardView serviceCard) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.answerHead = answerHead;
    this.answerName = answerName;
    this.answerTime = answerTime;
    this.serviceCard = serviceCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent shape the layout params without the
    // inflater attaching the view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order answer_content, answer_head, answer_name, answer_time,
    // service_card. The first null ends the block with id still set to that child's id.
    missingId: {
      id = R.id.answer_content;
      TextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answer_head;
      CircleImageView answerHead = ViewBindings.findChildViewById(rootView, id);
      if (answerHead == null) {
        break missingId;
      }

      id = R.id.answer_name;
      TextView answerName = ViewBindings.findChildViewById(rootView, id);
      if (answerName == null) {
        break missingId;
      }

      id = R.id.answer_time;
      TextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.service_card;
      CardView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemAnswerListBinding((LinearLayout) rootView, answerContent, answerHead,
          answerName, answerTime, serviceCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
