/*
 * Gives typed access to the views of the activity_question_insert layout: seven child views found
 * by id, plus the LinearLayout root returned by getRoot. inflate builds the tree and hands its
 * root to bind, and bind can also be called on a tree that is already inflated. bind checks each
 * lookup for null before constructing, so a returned binding has no null fields, and a missing
 * view makes it throw.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

@SuppressWarnings("all")
public final class ActivityQuestionInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final TextView evaluateNum;

  @NonNull
  public final LinearLayout homestayDetail;

  @NonNull
  public final ImageView homestayIv;

  @NonNull
  public final TextView homestayName;

  @NonNull
  public final TextView homestayScore;

  @NonNull
  public final LinearLayout submitQuestion;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has passed.
   */
  private ActivityQuestionInsertBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editQuestion, @NonNull TextView evaluateNum,
      @NonNull LinearLayout homestayDetail, @NonNull ImageView homestayIv,
      @NonNull TextView homestayName, @NonNull TextView homestayScore,
      @NonNull LinearLayout submitQuestion) {
    this.rootView = rootView;
    this.editQuestion = editQuestion;
    this.evaluateNum = evaluateNum;
    this.homestayDetail = homestayDetail;
    this.homestayIv = homestayIv;
    this.homestayName = homestayName;
    this.homestayScore = homestayScore;
    this.submitQuestion = submitQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than the inflater; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_question_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionInsertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, with id updated before each one, so the first view not found
    // ends the block with id naming it.
    missingId: {
      id = R.id.edit_question;
      EditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.evaluate_num;
      TextView evaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (evaluateNum == null) {
        break missingId;
      }

      id = R.id.homestay_detail;
      LinearLayout homestayDetail = ViewBindings.findChildViewById(rootView, id);
      if (homestayDetail == null) {
        break missingId;
      }

      id = R.id.homestay_iv;
      ImageView homestayIv = ViewBindings.findChildViewById(rootView, id);
      if (homestayIv == null) {
        break missingId;
      }

      id = R.id.homestay_name;
      TextView homestayName = ViewBindings.findChildViewById(rootView, id);
      if (homestayName == null) {
        break missingId;
      }

      id = R.id.homestay_score;
      TextView homestayScore = ViewBindings.findChildViewById(rootView, id);
      if (homestayScore == null) {
        break missingId;
      }

      id = R.id.submit_question;
      LinearLayout submitQuestion = ViewBindings.findChildViewById(rootView, id);
      if (submitQuestion == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ActivityQuestionInsertBinding((LinearLayout) rootView, editQuestion, evaluateNum,
          homestayDetail, homestayIv, homestayName, homestayScore, submitQuestion);
    }
    // For example, if edit_question is found and evaluate_num is not, id is R.id.evaluate_num and
    // the exception message ends with its full resource name, of the form package:id/evaluate_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
