/*
 * Binds the pop_search_filter layout, holding 25 required child views plus the LinearLayout root
 * as final fields. inflate produces the view tree and always delegates to bind. bind resolves the
 * ids one at a time in the order of their resource names and returns a holder only if all 25 are
 * found. The first gap stops the sequence and raises a NullPointerException naming that id.
 * Callers keep the returned instance and work with its fields; no lookup happens after
 * construction.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.NoScrollRecyclerView;

public final class PopSearchFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers need no cast when adding it to
   * a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Typed only as View, so any widget class carrying this id passes bind, but callers get no
   * widget-specific methods without casting.
   */
  @NonNull
  public final View commentSelectedIcon;

  @NonNull
  public final LinearLayout commentSelectedLl;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView leftComment;

  @NonNull
  public final TextView leftService;

  @NonNull
  public final TextView note10;

  @NonNull
  public final TextView note5;

  @NonNull
  public final TextView note50;

  @NonNull
  public final TextView num10;

  @NonNull
  public final TextView num100;

  @NonNull
  public final TextView num50;

  /**
   * NestedScrollView reference bound directly, so callers can scroll or query it without searching
   * the tree.
   */
  @NonNull
  public final NestedScrollView rightScroll;

  @NonNull
  public final NoScrollRecyclerView rvList;

  /**
   * score4, score45 and score49 are held as LinearLayouts, and each has its own Main and Desc
   * TextView fields bound separately rather than read out of the container.
   */
  @NonNull
  public final LinearLayout score4;

  @NonNull
  public final LinearLayout score45;

  @NonNull
  public final TextView score45Desc;

  @NonNull
  public final TextView score45Main;

  @NonNull
  public final LinearLayout score49;

  @NonNull
  public final TextView score49Desc;

  @NonNull
  public final TextView score49Main;

  @NonNull
  public final TextView score4Desc;

  @NonNull
  public final TextView score4Main;

  /**
   * Like commentSelectedIcon, it is typed only as View, so bind checks its presence but not its
   * widget class.
   */
  @NonNull
  public final View serviceSelectedIcon;

  @NonNull
  public final LinearLayout serviceSelectedLl;

  /**
   * Takes all 25 children in the order bind resolves them; several parameters share a type, so
   * swapping two in the call below would still compile but wire the wrong views.
   */
  private PopSearchFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull View commentSelectedIcon, @NonNull LinearLayout commentSelectedLl,
      @NonNull TextView confirmButton, @NonNull TextView leftComment, @NonNull TextView leftService,
      @NonNull TextView note10, @NonNull TextView note5, @NonNull TextView note50,
      @NonNull TextView num10, @NonNull TextView num100, @NonNull TextView num50,
      @NonNull NestedScrollView rightScroll, @NonNull NoScrollRecyclerView rvList,
      @NonNull LinearLayout score4, @NonNull LinearLayout score45, @NonNull TextView score45Desc,
      @NonNull TextView score45Main, @NonNull LinearLayout score49, @NonNull TextView score49Desc,
      @NonNull TextView score49Main, @NonNull TextView score4Desc, @NonNull TextView score4Main,
      @NonNull View serviceSelectedIcon, @NonNull LinearLayout serviceSelectedLl) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commentSelectedIcon = commentSelectedIcon;
    this.commentSelectedLl = commentSelectedLl;
    this.confirmButton = confirmButton;
    this.leftComment = leftComment;
    this.leftService = leftService;
    this.note10 = note10;
    this.note5 = note5;
    this.note50 = note50;
    this.num10 = num10;
    this.num100 = num100;
    this.num50 = num50;
    this.rightScroll = rightScroll;
    this.rvList = rvList;
    this.score4 = score4;
    this.score45 = score45;
    this.score45Desc = score45Desc;
    this.score45Main = score45Main;
    this.score49 = score49;
    this.score49Desc = score49Desc;
    this.score49Main = score49Main;
    this.score4Desc = score4Desc;
    this.score4Main = score4Main;
    this.serviceSelectedIcon = serviceSelectedIcon;
    this.serviceSelectedLl = serviceSelectedLl;
  }

  /**
   * Overrides ViewBinding.getRoot with a LinearLayout return type, which is valid because bind has
   * already cast the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added to it by hand
   * after inflation.
   */
  @NonNull
  public static PopSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only borrows layout params from parent; attaching through the
    // inflater as well as through addView below would try to add the same view twice.
    View root = inflater.inflate(R.layout.pop_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup that returns null breaks here, skipping the constructor and
    // leaving id set to that lookup's resource id for the error below.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comment_selected_icon;
      // Resolved as plain View, so this lookup fails only when no view has the id, never because
      // of its class.
      View commentSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectedIcon == null) {
        break missingId;
      }

      id = R.id.comment_selected_ll;
      LinearLayout commentSelectedLl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectedLl == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.left_comment;
      TextView leftComment = ViewBindings.findChildViewById(rootView, id);
      if (leftComment == null) {
        break missingId;
      }

      id = R.id.left_service;
      TextView leftService = ViewBindings.findChildViewById(rootView, id);
      if (leftService == null) {
        break missingId;
      }

      // Lookups run in string order of id names, so note_10 is checked before note_5; if both are
      // absent, the error names note_10.
      id = R.id.note_10;
      TextView note10 = ViewBindings.findChildViewById(rootView, id);
      if (note10 == null) {
        break missingId;
      }

      id = R.id.note_5;
      TextView note5 = ViewBindings.findChildViewById(rootView, id);
      if (note5 == null) {
        break missingId;
      }

      id = R.id.note_50;
      TextView note50 = ViewBindings.findChildViewById(rootView, id);
      if (note50 == null) {
        break missingId;
      }

      id = R.id.num_10;
      TextView num10 = ViewBindings.findChildViewById(rootView, id);
      if (num10 == null) {
        break missingId;
      }

      id = R.id.num_100;
      TextView num100 = ViewBindings.findChildViewById(rootView, id);
      if (num100 == null) {
        break missingId;
      }

      id = R.id.num_50;
      TextView num50 = ViewBindings.findChildViewById(rootView, id);
      if (num50 == null) {
        break missingId;
      }

      id = R.id.right_scroll;
      NestedScrollView rightScroll = ViewBindings.findChildViewById(rootView, id);
      if (rightScroll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // For typed fields like this one, a view with the id but another class throws
      // ClassCastException at this assignment instead of producing the missing-view message.
      NoScrollRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // score_4_5 and score_4_9 sort before score_4_desc and score_4_main, which is why the 4.5
      // and 4.9 lookups come between score_4 and its own text views.
      id = R.id.score_4;
      LinearLayout score4 = ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.score_4_5;
      LinearLayout score45 = ViewBindings.findChildViewById(rootView, id);
      if (score45 == null) {
        break missingId;
      }

      id = R.id.score_4_5_desc;
      TextView score45Desc = ViewBindings.findChildViewById(rootView, id);
      if (score45Desc == null) {
        break missingId;
      }

      id = R.id.score_4_5_main;
      TextView score45Main = ViewBindings.findChildViewById(rootView, id);
      if (score45Main == null) {
        break missingId;
      }

      id = R.id.score_4_9;
      LinearLayout score49 = ViewBindings.findChildViewById(rootView, id);
      if (score49 == null) {
        break missingId;
      }

      id = R.id.score_4_9_desc;
      TextView score49Desc = ViewBindings.findChildViewById(rootView, id);
      if (score49Desc == null) {
        break missingId;
      }

      id = R.id.score_4_9_main;
      TextView score49Main = ViewBindings.findChildViewById(rootView, id);
      if (score49Main == null) {
        break missingId;
      }

      id = R.id.score_4_desc;
      TextView score4Desc = ViewBindings.findChildViewById(rootView, id);
      if (score4Desc == null) {
        break missingId;
      }

      id = R.id.score_4_main;
      TextView score4Main = ViewBindings.findChildViewById(rootView, id);
      if (score4Main == null) {
        break missingId;
      }

      id = R.id.service_selected_icon;
      View serviceSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectedIcon == null) {
        break missingId;
      }

      id = R.id.service_selected_ll;
      LinearLayout serviceSelectedLl = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectedLl == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast of rootView throws ClassCastException
      // if bind was given a root that is not a LinearLayout.
      return new PopSearchFilterBinding((LinearLayout) rootView, cancelButton, commentSelectedIcon,
          commentSelectedLl, confirmButton, leftComment, leftService, note10, note5, note50, num10,
          num100, num50, rightScroll, rvList, score4, score45, score45Desc, score45Main, score49,
          score49Desc, score49Main, score4Desc, score4Main, serviceSelectedIcon, serviceSelectedLl);
    }
    // getResourceName turns the saved id into its full package:type/entry name; e.g. a layout
    // without service_selected_ll passes 24 checks, then reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
