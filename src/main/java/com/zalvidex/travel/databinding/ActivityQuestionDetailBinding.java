/*
 * Gives typed access to the views of the activity_question_detail layout, so callers reach them
 * through fields instead of repeated id lookups. An instance comes either from inflate, which
 * builds the view tree and hands its root to bind, or from bind called on a tree that is already
 * inflated. bind looks up seventeen child views by id in a fixed order and passes them to the
 * private constructor, so a returned binding never holds a null field. If any lookup fails, bind
 * throws instead of returning a partial binding.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

@SuppressWarnings("all")
public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Root of the tree that bind searched; it is kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final FrameLayout anonymousFm;

  @NonNull
  public final IconFontView anonymousIcon;

  @NonNull
  public final TextView anonymousText;

  @NonNull
  public final LinearLayout answerInput;

  @NonNull
  public final TextView answerNum;

  @NonNull
  public final CardView detailAnswer;

  @NonNull
  public final EditText editAnswer;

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
  public final CardView insertAnswer;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final LinearLayout submitAnswer;

  /**
   * The constructor is private, so bind is the only way to create an instance, which is what
   * guarantees the non-null fields.
   */
  private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout anonymousFm, @NonNull IconFontView anonymousIcon,
      @NonNull TextView anonymousText, @NonNull LinearLayout answerInput,
      @NonNull TextView answerNum, @NonNull CardView detailAnswer, @NonNull EditText editAnswer,
      @NonNull TextView evaluateNum, @NonNull LinearLayout homestayDetail,
      @NonNull ImageView homestayIv, @NonNull TextView homestayName, @NonNull TextView homestayScore,
      @NonNull CardView insertAnswer, @NonNull TextView question, @NonNull TextView questionContent,
      @NonNull RecyclerView rvAnswer, @NonNull LinearLayout submitAnswer) {
    this.rootView = rootView;
    this.anonymousFm = anonymousFm;
    this.anonymousIcon = anonymousIcon;
    this.anonymousText = anonymousText;
    this.answerInput = answerInput;
    this.answerNum = answerNum;
    this.detailAnswer = detailAnswer;
    this.editAnswer = editAnswer;
    this.evaluateNum = evaluateNum;
    this.homestayDetail = homestayDetail;
    this.homestayIv = homestayIv;
    this.homestayName = homestayName;
    this.homestayScore = homestayScore;
    this.insertAnswer = insertAnswer;
    this.question = question;
    this.questionContent = questionContent;
    this.rvAnswer = rvAnswer;
    this.submitAnswer = submitAnswer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root with its concrete
   * type and need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; false stops the
    // inflater from attaching, and the attach is done below instead.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so when bind throws, the root is already a child of the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; if every view is found,
    // the method returns from inside the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.anonymous_fm;
      FrameLayout anonymousFm = ViewBindings.findChildViewById(rootView, id);
      if (anonymousFm == null) {
        break missingId;
      }

      id = R.id.anonymous_icon;
      IconFontView anonymousIcon = ViewBindings.findChildViewById(rootView, id);
      if (anonymousIcon == null) {
        break missingId;
      }

      id = R.id.anonymous_text;
      TextView anonymousText = ViewBindings.findChildViewById(rootView, id);
      if (anonymousText == null) {
        break missingId;
      }

      id = R.id.answer_input;
      LinearLayout answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.answer_num;
      TextView answerNum = ViewBindings.findChildViewById(rootView, id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.detail_answer;
      CardView detailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (detailAnswer == null) {
        break missingId;
      }

      id = R.id.edit_answer;
      EditText editAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editAnswer == null) {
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

      id = R.id.insert_answer;
      CardView insertAnswer = ViewBindings.findChildViewById(rootView, id);
      if (insertAnswer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_content;
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.submit_answer;
      LinearLayout submitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (submitAnswer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, anonymousFm, anonymousIcon,
          anonymousText, answerInput, answerNum, detailAnswer, editAnswer, evaluateNum,
          homestayDetail, homestayIv, homestayName, homestayScore, insertAnswer, question,
          questionContent, rvAnswer, submitAnswer);
    }
    // Turns the failing id into its resource name for the message. For example, if anonymous_fm
    // and anonymous_icon are found but anonymous_text is not, id is R.id.anonymous_text and the
    // message ends with a name of the form package:id/anonymous_text. Only the first missing view
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
