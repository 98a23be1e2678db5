/*
 * Binds the activity_vote_pic_detail layout: a LinearLayout root containing an EditText, a
 * RecyclerView, TextViews and container layouts. Views are obtained through inflate, which creates
 * the tree and hands it to bind, or through bind directly. bind resolves each id in declaration
 * order, then either returns a binding whose fields are all non-null or throws naming the first
 * missing id.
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

import com.zalvidex.travel.R;

public final class ActivityVotePicDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is set from bind's argument after a cast, so a
   * different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final LinearLayout contentError;

  @NonNull
  public final LinearLayout etCommentLayout;

  @NonNull
  public final FrameLayout noteDetail;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvJumpTip;

  @NonNull
  public final TextView voteNum;

  @NonNull
  public final TextView voteStatus;

  /**
   * Only copies references; the null checks live in bind, which is its only caller.
   */
  private ActivityVotePicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentInput, @NonNull LinearLayout contentError,
      @NonNull LinearLayout etCommentLayout, @NonNull FrameLayout noteDetail,
      @NonNull RecyclerView rvComment, @NonNull TextView tvJumpTip, @NonNull TextView voteNum,
      @NonNull TextView voteStatus) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.contentError = contentError;
    this.etCommentLayout = etCommentLayout;
    this.noteDetail = noteDetail;
    this.rvComment = rvComment;
    this.tvJumpTip = tvJumpTip;
    this.voteNum = voteNum;
    this.voteStatus = voteStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated with default layout params and left unattached for
   * the caller to place.
   */
  @NonNull
  public static ActivityVotePicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotePicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the addView below is the only place
    // the root gets attached, and it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vote_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotePicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With comment_input found but content_error absent, id is R.id.content_error when the block
    // exits, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.comment_input;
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

      id = R.id.note_detail;
      FrameLayout noteDetail = ViewBindings.findChildViewById(rootView, id);
      if (noteDetail == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_jump_tip;
      TextView tvJumpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTip == null) {
        break missingId;
      }

      id = R.id.vote_num;
      TextView voteNum = ViewBindings.findChildViewById(rootView, id);
      if (voteNum == null) {
        break missingId;
      }

      id = R.id.vote_status;
      TextView voteStatus = ViewBindings.findChildViewById(rootView, id);
      if (voteStatus == null) {
        break missingId;
      }

      return new ActivityVotePicDetailBinding((LinearLayout) rootView, commentInput, contentError,
          etCommentLayout, noteDetail, rvComment, tvJumpTip, voteNum, voteStatus);
    }
    // Turns the id kept by the failed step into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
