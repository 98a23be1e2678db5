/*
 * Gives typed access to the root LinearLayout of the activity_question_list layout and to three
 * child views found by id. inflate builds the view tree and passes its root to bind, which also
 * serves trees inflated elsewhere. Each lookup must succeed before the private constructor runs,
 * so a returned binding holds no null field.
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

import com.zalvidex.travel.R;

@SuppressWarnings("all")
public final class ActivityQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView insertQuestion;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final RecyclerView rvQuestion;

  private ActivityQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView insertQuestion, @NonNull TextView questionCount,
      @NonNull RecyclerView rvQuestion) {
    this.rootView = rootView;
    this.insertQuestion = insertQuestion;
    this.questionCount = questionCount;
    this.rvQuestion = rvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true the root is added
    // below, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup that returns null breaks to the throw with id still set to that view's id;
    // if all three succeed, the method returns from inside the block.
    missingId: {
      id = R.id.insert_question;
      CardView insertQuestion = ViewBindings.findChildViewById(rootView, id);
      if (insertQuestion == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityQuestionListBinding((LinearLayout) rootView, insertQuestion,
          questionCount, rvQuestion);
    }
    // For instance, a missing rv_question gives a message ending in a resource name of the form
    // package:id/rv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
