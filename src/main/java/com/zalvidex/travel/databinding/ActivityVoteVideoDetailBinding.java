/*
 * Binds the vote video detail layout. The static inflate overloads build the view tree from
 * R.layout.activity_vote_video_detail and pass its root to bind. bind finds seventeen required
 * children by id and stores them, with the LinearLayout root, in one holder whose fields never
 * change. Callers use the public final fields to reach each view and getRoot to get the tree to
 * show. bind needs a root whose layout holds every listed id; the first id it cannot find stops
 * the lookup with an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.widget.ExpandTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVoteVideoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds one child found by bind. All are set once in the constructor,
   * and none is null in a built holder, because bind throws before building the holder if any
   * lookup fails.
   */
  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ExpandTextView content;

  @NonNull
  public final LinearLayout contentError;

  @NonNull
  public final ImageView descCloseButton;

  @NonNull
  public final ImageView descOpenButton;

  @NonNull
  public final LinearLayout etCommentLayout;

  @NonNull
  public final TextView homepage;

  @NonNull
  public final FrameLayout noteDetail;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView tvJumpTip;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final StandardGSYVideoPlayer video;

  @NonNull
  public final LinearLayout videoDesc;

  @NonNull
  public final TextView voteNum;

  @NonNull
  public final TextView voteStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores them in parameter order.
   */
  private ActivityVoteVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView backIcon, @NonNull EditText commentInput, @NonNull ExpandTextView content,
      @NonNull LinearLayout contentError, @NonNull ImageView descCloseButton,
      @NonNull ImageView descOpenButton, @NonNull LinearLayout etCommentLayout,
      @NonNull TextView homepage, @NonNull FrameLayout noteDetail, @NonNull TextView noteTitle,
      @NonNull TextView tvJumpTip, @NonNull CircleImageView userHead, @NonNull TextView userName,
      @NonNull StandardGSYVideoPlayer video, @NonNull LinearLayout videoDesc,
      @NonNull TextView voteNum, @NonNull TextView voteStatus) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.commentInput = commentInput;
    this.content = content;
    this.contentError = contentError;
    this.descCloseButton = descCloseButton;
    this.descOpenButton = descOpenButton;
    this.etCommentLayout = etCommentLayout;
    this.homepage = homepage;
    this.noteDetail = noteDetail;
    this.noteTitle = noteTitle;
    this.tvJumpTip = tvJumpTip;
    this.userHead = userHead;
    this.userName = userName;
    this.video = video;
    this.videoDesc = videoDesc;
    this.voteNum = voteNum;
    this.voteStatus = voteStatus;
  }

  /**
   * Returns the same root passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides later where the root goes.
   */
  @NonNull
  public static ActivityVoteVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityVoteVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_vote_video_detail, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the value passed to bind pointing at the layout
      // root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in field order and returns a holder, or throws
   * NullPointerException for the first id not found; a root that is not a LinearLayout fails with
   * ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityVoteVideoDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.back_icon;
      IconFontView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.content;
      ExpandTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_error;
      LinearLayout contentError = ViewBindings.findChildViewById(rootView, id);
      if (contentError == null) {
        break missingId;
      }

      id = R.id.desc_close_button;
      ImageView descCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (descCloseButton == null) {
        break missingId;
      }

      id = R.id.desc_open_button;
      ImageView descOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (descOpenButton == null) {
        break missingId;
      }

      id = R.id.et_comment_layout;
      LinearLayout etCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (etCommentLayout == null) {
        break missingId;
      }

      id = R.id.homepage;
      TextView homepage = ViewBindings.findChildViewById(rootView, id);
      if (homepage == null) {
        break missingId;
      }

      id = R.id.note_detail;
      FrameLayout noteDetail = ViewBindings.findChildViewById(rootView, id);
      if (noteDetail == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.tv_jump_tip;
      TextView tvJumpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTip == null) {
        break missingId;
      }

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

      // The declared variable type sets the lookup's type, so a view with this id of another class
      // would fail with ClassCastException.
      id = R.id.video;
      StandardGSYVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_desc;
      LinearLayout videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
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

      // Reached only when all seventeen lookups succeed.
      return new ActivityVoteVideoDetailBinding((LinearLayout) rootView, backIcon, commentInput,
          content, contentError, descCloseButton, descOpenButton, etCommentLayout, homepage,
          noteDetail, noteTitle, tvJumpTip, userHead, userName, video, videoDesc, voteNum,
          voteStatus);
    }
    // Worked case: if vote_num is absent, id still holds R.id.vote_num, getResourceName returns a
    // name of the form package:id/vote_num, and the message ends with that name; vote_status is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
