/*
 * Binds the activity_evaluate_detail layout to an object holding its root LinearLayout and
 * nineteen child views, so callers reach each widget through a field instead of repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind may also be
 * used directly on a tree inflated elsewhere. It resolves every required id in a fixed order and
 * calls the constructor only after all of them are found. The first absent view aborts binding
 * with an exception naming its id, so no partly filled instance can exist.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityEvaluateDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; it stays private and is exposed only through
   * getRoot, while the child views below are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delEvaluate;

  @NonNull
  public final ImageView evaluateComplete;

  @NonNull
  public final TextView evaluateScore;

  @NonNull
  public final TextView evaluateScoreSelf;

  @NonNull
  public final TextView evaluateTime;

  /**
   * First of six AppCompatRatingBar fields; each view field needs its own lookup in bind and a
   * constructor parameter, since these final fields are assigned only there.
   */
  @NonNull
  public final AppCompatRatingBar evaluationStar;

  @NonNull
  public final AppCompatRatingBar evaluationStarClean;

  @NonNull
  public final AppCompatRatingBar evaluationStarCost;

  @NonNull
  public final AppCompatRatingBar evaluationStarDevice;

  @NonNull
  public final AppCompatRatingBar evaluationStarSelf;

  @NonNull
  public final AppCompatRatingBar evaluationStarService;

  @NonNull
  public final FrameLayout picFm;

  @NonNull
  public final CardView replyCard;

  @NonNull
  public final ExpandTextView replyText;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlSelf;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check. The
   * order must match the call at the end of bind, because many parameters share a type and a swap
   * of evaluationStarClean and evaluationStarCost would still compile.
   */
  private ActivityEvaluateDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView delEvaluate, @NonNull ImageView evaluateComplete,
      @NonNull TextView evaluateScore, @NonNull TextView evaluateScoreSelf,
      @NonNull TextView evaluateTime, @NonNull AppCompatRatingBar evaluationStar,
      @NonNull AppCompatRatingBar evaluationStarClean,
      @NonNull AppCompatRatingBar evaluationStarCost,
      @NonNull AppCompatRatingBar evaluationStarDevice,
      @NonNull AppCompatRatingBar evaluationStarSelf,
      @NonNull AppCompatRatingBar evaluationStarService, @NonNull FrameLayout picFm,
      @NonNull CardView replyCard, @NonNull ExpandTextView replyText,
      @NonNull RelativeLayout rlOther, @NonNull RelativeLayout rlSelf,
      @NonNull CircleImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.delEvaluate = delEvaluate;
    this.evaluateComplete = evaluateComplete;
    this.evaluateScore = evaluateScore;
    this.evaluateScoreSelf = evaluateScoreSelf;
    this.evaluateTime = evaluateTime;
    this.evaluationStar = evaluationStar;
    this.evaluationStarClean = evaluationStarClean;
    this.evaluationStarCost = evaluationStarCost;
    this.evaluationStarDevice = evaluationStarDevice;
    this.evaluationStarSelf = evaluationStarSelf;
    this.evaluationStarService = evaluationStarService;
    this.picFm = picFm;
    this.replyCard = replyCard;
    this.replyText = replyText;
    this.rlOther = rlOther;
    this.rlSelf = rlSelf;
    this.userHead = userHead;
    this.userName = userName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same root object on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from and the root's
   * layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while still
    // returning the layout's own root, which bind needs; attaching during inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_evaluate_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree containing these ids, but rootView itself must be a LinearLayout or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityEvaluateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return and leaves
    // id holding the view that was not found.
    missingId: {
      id = R.id.content;
      // findChildViewById searches below rootView and returns null, not an exception, when nothing
      // matches, which is what drives the break.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.del_evaluate;
      TextView delEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (delEvaluate == null) {
        break missingId;
      }

      id = R.id.evaluate_complete;
      ImageView evaluateComplete = ViewBindings.findChildViewById(rootView, id);
      if (evaluateComplete == null) {
        break missingId;
      }

      id = R.id.evaluate_score;
      TextView evaluateScore = ViewBindings.findChildViewById(rootView, id);
      if (evaluateScore == null) {
        break missingId;
      }

      id = R.id.evaluate_score_self;
      TextView evaluateScoreSelf = ViewBindings.findChildViewById(rootView, id);
      if (evaluateScoreSelf == null) {
        break missingId;
      }

      id = R.id.evaluate_time;
      TextView evaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTime == null) {
        break missingId;
      }

      id = R.id.evaluation_star;
      AppCompatRatingBar evaluationStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStar == null) {
        break missingId;
      }

      id = R.id.evaluation_star_clean;
      AppCompatRatingBar evaluationStarClean = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarClean == null) {
        break missingId;
      }

      id = R.id.evaluation_star_cost;
      AppCompatRatingBar evaluationStarCost = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarCost == null) {
        break missingId;
      }

      id = R.id.evaluation_star_device;
      AppCompatRatingBar evaluationStarDevice = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarDevice == null) {
        break missingId;
      }

      id = R.id.evaluation_star_self;
      AppCompatRatingBar evaluationStarSelf = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarSelf == null) {
        break missingId;
      }

      id = R.id.evaluation_star_service;
      AppCompatRatingBar evaluationStarService = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStarService == null) {
        break missingId;
      }

      id = R.id.pic_fm;
      FrameLayout picFm = ViewBindings.findChildViewById(rootView, id);
      if (picFm == null) {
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

      id = R.id.rl_other;
      RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rl_self;
      RelativeLayout rlSelf = ViewBindings.findChildViewById(rootView, id);
      if (rlSelf == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both user_head and user_name were absent only
      // user_head would be reported.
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

      // Reached only when all nineteen lookups returned a view.
      return new ActivityEvaluateDetailBinding((LinearLayout) rootView, content, delEvaluate,
          evaluateComplete, evaluateScore, evaluateScoreSelf, evaluateTime, evaluationStar,
          evaluationStarClean, evaluationStarCost, evaluationStarDevice, evaluationStarSelf,
          evaluationStarService, picFm, replyCard, replyText, rlOther, rlSelf, userHead, userName);
    }
    // getResourceName maps the numeric id back to its full resource name, so a missing user_name
    // view is reported with a name ending in id/user_name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; the message is the
    // fixed prefix followed directly by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
