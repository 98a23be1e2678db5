/*
 * Binds the evaluation item layout, a LinearLayout root, to typed references for nine child views.
 * These include a rating bar, a card, and custom text, image and recycler views from the app's own
 * packages. Both inflate overloads inflate the item layout and delegate to bind. bind searches
 * each required child by ID in a fixed order and builds the binding only after all nine are found;
 * otherwise it throws with the first missing ID. The fields are final and public, so callers read
 * views straight from the binding.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.widget.ExpandTextView;
import com.zalvidex.travel.utils.NoScrollRecyclerView;

public final class ItemEvaluateListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkIn;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatRatingBar evaluationStar;

  @NonNull
  public final CardView replyCard;

  @NonNull
  public final ExpandTextView replyText;

  @NonNull
  public final NoScrollRecyclerView rvPic;

  @NonNull
  public final TextView scoreTotal;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  private ItemEvaluateListBinding(@NonNull LinearLayout rootView, @NonNull TextView checkIn,
      @NonNull TextView content, @NonNull AppCompatRatingBar evaluationStar,
      @NonNull CardView replyCard, @NonNull ExpandTextView replyText,
      @NonNull NoScrollRecyclerView rvPic, @NonNull TextView scoreTotal,
      @NonNull CircleImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.content = content;
    this.evaluationStar = evaluationStar;
    this.replyCard = replyCard;
    this.replyText = replyText;
    this.rvPic = rvPic;
    this.scoreTotal = scoreTotal;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached, so no parent applies the layout params of the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_list, parent, false);
    // Attaching happens here rather than in the inflater, so that bind receives the inflated root
    // itself; with attaching, the inflater would return the parent. A null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_in;
      TextView checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The rating bar is found with the same call as the text views. The result is cast to the
      // assigned type, so a view of another class under this ID throws ClassCastException here.
      id = R.id.evaluation_star;
      AppCompatRatingBar evaluationStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStar == null) {
        break missingId;
      }

      id = R.id.reply_card;
      CardView replyCard = ViewBindings.findChildViewById(rootView, id);
      if (replyCard == null) {
        break missingId;
      }

      id = R.id.reply_text;
      ExpandTextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      NoScrollRecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.score_total;
      TextView scoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (scoreTotal == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeds. The root cast assumes the top element of
      // the layout is a LinearLayout.
      return new ItemEvaluateListBinding((LinearLayout) rootView, checkIn, content, evaluationStar,
          replyCard, replyText, rvPic, scoreTotal, userHead, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
