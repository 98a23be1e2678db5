/*
 * Binds the activity_picture_note layout, whose LinearLayout root holds fifteen referenced child
 * views, including a SmartRefreshLayout, a RecyclerView, an EditText and several LinearLayouts,
 * TextViews and IconFontViews. The inflate overloads build the tree and call bind. bind finds each
 * child by ID and constructs the binding only when none is missing, otherwise it throws naming the
 * missing view.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ActivityPictureNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final IconFontView collectIcon;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final LinearLayout contentError;

  @NonNull
  public final LinearLayout etCommentLayout;

  @NonNull
  public final TextView etCommentTip;

  @NonNull
  public final FrameLayout noteDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView tvJumpTip;

  @NonNull
  public final LinearLayout zan;

  @NonNull
  public final IconFontView zanIcon;

  @NonNull
  public final TextView zanNum;

  /**
   * Private, so every instance comes from bind with all fifteen views already checked as non-null.
   */
  private ActivityPictureNoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collect, @NonNull IconFontView collectIcon,
      @NonNull TextView collectNum, @NonNull EditText commentInput,
      @NonNull LinearLayout contentError, @NonNull LinearLayout etCommentLayout,
      @NonNull TextView etCommentTip, @NonNull FrameLayout noteDetail,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull LinearLayout share, @NonNull TextView tvJumpTip, @NonNull LinearLayout zan,
      @NonNull IconFontView zanIcon, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.collect = collect;
    this.collectIcon = collectIcon;
    this.collectNum = collectNum;
    this.commentInput = commentInput;
    this.contentError = contentError;
    this.etCommentLayout = etCommentLayout;
    this.etCommentTip = etCommentTip;
    this.noteDetail = noteDetail;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.share = share;
    this.tvJumpTip = tvJumpTip;
    this.zan = zan;
    this.zanIcon = zanIcon;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.activity_picture_note, parent, false);
    if (attachToParent) {
      // Runs only if attachToParent is true, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureNoteBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that failed.
    int id;
    // The fifteen lookups go in alphabetical order of ID name, from collect to zan_num. The first
    // null result breaks out with id still holding that view's ID. So if both share and zan are
    // missing, share is the one reported.
    missingId: {
      id = R.id.collect;
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      IconFontView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_num;
      TextView collectNum = ViewBindings.findChildViewById(rootView, id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.comment_input;
      // findChildViewById casts to the variable's type, so a view with this ID that is not an
      // EditText throws ClassCastException here.
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.content_error;
      LinearLayout contentError = ViewBindings.findChildViewById(rootView, id);
      if (contentError == null) {
        break missingId;
      }

      id = R.id.et_comment_layout;
      LinearLayout etCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCommentLayout == null) {
        break missingId;
      }

      id = R.id.et_comment_tip;
      TextView etCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (etCommentTip == null) {
        break missingId;
      }

      id = R.id.note_detail;
      FrameLayout noteDetail = ViewBindings.findChildViewById(rootView, id);
      if (noteDetail == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // R.id.refresh_layout is the same ID used in activity_part_business_coupon; the search is
      // limited to this root's children, so the two layouts do not interfere.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_jump_tip;
      TextView tvJumpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTip == null) {
        break missingId;
      }

      id = R.id.zan;
      LinearLayout zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      id = R.id.zan_icon;
      IconFontView zanIcon = ViewBindings.findChildViewById(rootView, id);
      if (zanIcon == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even when every
      // child was found.
      return new ActivityPictureNoteBinding((LinearLayout) rootView, collect, collectIcon,
          collectNum, commentInput, contentError, etCommentLayout, etCommentTip, noteDetail,
          refreshLayout, rvComment, share, tvJumpTip, zan, zanIcon, zanNum);
    }
    // Turns the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
