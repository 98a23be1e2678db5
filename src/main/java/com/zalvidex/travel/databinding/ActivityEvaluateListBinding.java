/*
 * Binds the activity_evaluate_list layout to an object holding its root LinearLayout and twelve
 * child views, among them a SmartRefreshLayout, a RecyclerView and several CirclePercentBar
 * widgets. Inflation and direct binding both end in bind. bind resolves the ids one after another
 * and returns a fully populated instance or throws naming the first absent one.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.widget.CirclePercentBar;

public final class ActivityEvaluateListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardList;

  /**
   * Same type as the root, but this one is a child located by the empty_evaluate id.
   */
  @NonNull
  public final LinearLayout emptyEvaluate;

  @NonNull
  public final CirclePercentBar evaluateClean;

  @NonNull
  public final CirclePercentBar evaluateCost;

  @NonNull
  public final CirclePercentBar evaluateDevice;

  @NonNull
  public final TextView evaluateNum;

  @NonNull
  public final CirclePercentBar evaluateService;

  @NonNull
  public final AppCompatRatingBar evaluationStar;

  /**
   * A SmartRefreshLayout from the scwang refresh library, bound by id like every other view here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TextView scoreTotal;

  /**
   * Private so only bind constructs it. The four CirclePercentBar parameters sit close together
   * and a swap among them would still compile, so keep the order identical to the call in bind.
   */
  private ActivityEvaluateListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardList,
      @NonNull LinearLayout emptyEvaluate, @NonNull CirclePercentBar evaluateClean,
      @NonNull CirclePercentBar evaluateCost, @NonNull CirclePercentBar evaluateDevice,
      @NonNull TextView evaluateNum, @NonNull CirclePercentBar evaluateService,
      @NonNull AppCompatRatingBar evaluationStar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlEvaluate, @NonNull RecyclerView rvEvaluate,
      @NonNull TextView scoreTotal) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.emptyEvaluate = emptyEvaluate;
    this.evaluateClean = evaluateClean;
    this.evaluateCost = evaluateCost;
    this.evaluateDevice = evaluateDevice;
    this.evaluateNum = evaluateNum;
    this.evaluateService = evaluateService;
    this.evaluationStar = evaluationStar;
    this.refreshLayout = refreshLayout;
    this.rlEvaluate = rlEvaluate;
    this.rvEvaluate = rvEvaluate;
    this.scoreTotal = scoreTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the XML layout_ attributes on the root are not
   * applied.
   */
  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout root for bind; parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_evaluate_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source that contains all twelve ids; the root must be a LinearLayout
   * for the final cast.
   */
  @NonNull
  public static ActivityEvaluateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the failing lookup and falls through to the throw
    // below.
    missingId: {
      id = R.id.card_list;
      CardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.empty_evaluate;
      LinearLayout emptyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (emptyEvaluate == null) {
        break missingId;
      }

      id = R.id.evaluate_clean;
      CirclePercentBar evaluateClean = ViewBindings.findChildViewById(rootView, id);
      if (evaluateClean == null) {
        break missingId;
      }

      id = R.id.evaluate_cost;
      CirclePercentBar evaluateCost = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCost == null) {
        break missingId;
      }

      id = R.id.evaluate_device;
      CirclePercentBar evaluateDevice = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDevice == null) {
        break missingId;
      }

      id = R.id.evaluate_num;
      TextView evaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (evaluateNum == null) {
        break missingId;
      }

      id = R.id.evaluate_service;
      CirclePercentBar evaluateService = ViewBindings.findChildViewById(rootView, id);
      if (evaluateService == null) {
        break missingId;
      }

      id = R.id.evaluation_star;
      AppCompatRatingBar evaluationStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStar == null) {
        break missingId;
      }

      // If refresh_layout exists but is not a SmartRefreshLayout, the generic result is cast at
      // this assignment and throws ClassCastException instead of reporting a missing id.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_evaluate;
      RelativeLayout rlEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.score_total;
      TextView scoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (scoreTotal == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new ActivityEvaluateListBinding((LinearLayout) rootView, cardList, emptyEvaluate,
          evaluateClean, evaluateCost, evaluateDevice, evaluateNum, evaluateService, evaluationStar,
          refreshLayout, rlEvaluate, rvEvaluate, scoreTotal);
    }
    // The missing id is turned into its resource name, for example one ending in id/score_total
    // when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
