/*
 * Binds the fragment_question_card layout, a LinearLayout root that holds a number TextView and a
 * NoScrollRecyclerView, and exposes them as final fields. inflate builds the tree and hands it to
 * bind, which finds the two children or throws, naming the first one missing.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.NoScrollRecyclerView;

public final class FragmentQuestionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a child: bind fills it with the same object as rootView.
   */
  @NonNull
  public final LinearLayout questionCard;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final NoScrollRecyclerView questionOutRv;

  private FragmentQuestionCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionCard, @NonNull TextView questionNum,
      @NonNull NoScrollRecyclerView questionOutRv) {
    this.rootView = rootView;
    this.questionCard = questionCard;
    this.questionNum = questionNum;
    this.questionOutRv = questionOutRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the card; the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException before any id is checked.
      LinearLayout questionCard = (LinearLayout) rootView;

      id = R.id.question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      id = R.id.question_out_rv;
      NoScrollRecyclerView questionOutRv = ViewBindings.findChildViewById(rootView, id);
      if (questionOutRv == null) {
        break missingId;
      }

      return new FragmentQuestionCardBinding((LinearLayout) rootView, questionCard, questionNum,
          questionOutRv);
    }
    // Only reached after a break, when id holds question_num or question_out_rv, whichever was
    // looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
