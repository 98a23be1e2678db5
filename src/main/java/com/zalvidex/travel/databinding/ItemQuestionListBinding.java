/*
 * Binds the item_question_list layout, a CardView root with question and answer TextViews, an
 * answer-count TextView and the LinearLayout around it, to typed final fields. inflate builds the
 * view tree and passes its root to bind, which resolves the four children one after another and
 * constructs the binding only when all are present. The returned object holds no state beyond
 * these view references.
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

public final class ItemQuestionListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerNum;

  @NonNull
  public final LinearLayout answerNumLl;

  @NonNull
  public final TextView question;

  private ItemQuestionListBinding(@NonNull CardView rootView, @NonNull TextView answer,
      @NonNull TextView answerNum, @NonNull LinearLayout answerNumLl,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerNum = answerNum;
    this.answerNumLl = answerNumLl;
    this.question = question;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order answer, answer_num, answer_num_ll, question; if the first two are
    // found but answer_num_ll is not, id holds R.id.answer_num_ll, the error names it, and
    // question is not looked up.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_num;
      TextView answerNum = ViewBindings.findChildViewById(rootView, id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.answer_num_ll;
      LinearLayout answerNumLl = ViewBindings.findChildViewById(rootView, id);
      if (answerNumLl == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new ItemQuestionListBinding((CardView) rootView, answer, answerNum, answerNumLl,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name rather than
    // by returning null, which keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
