/*
 * Ties the activity_video_note layout to typed references for a screen holding a
 * StandardGSYVideoPlayer, text views, an EditText and several clickable layouts. Callers get an
 * instance from one of the inflate methods, or from bind on a view inflated elsewhere; inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id in a fixed
 * order, then either passes them all to the private constructor or throws naming the first one not
 * found. The instance then exposes those views as final fields, and the root through getRoot.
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

/**
 * Instances come only from bind, so a caller holding one can use any public field without a null
 * check; the references are fixed for the instance's life and all point into one view tree.
 */
public final class ActivityVideoNoteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it by casting the view it was given, so
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final IconFontView collectIcon;

  @NonNull
  public final TextView collectNum;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextView commentNum;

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
  public final TextView etCommentTip;

  @NonNull
  public final TextView homepage;

  @NonNull
  public final CircleImageView homestayIv;

  @NonNull
  public final TextView homestayName;

  @NonNull
  public final LinearLayout llHomestay;

  @NonNull
  public final FrameLayout noteDetail;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final LinearLayout share;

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
  public final LinearLayout zan;

  @NonNull
  public final IconFontView zanIcon;

  @NonNull
  public final TextView zanNum;

  private ActivityVideoNoteBinding(@NonNull LinearLayout rootView, @NonNull IconFontView backIcon,
      @NonNull LinearLayout collect, @NonNull IconFontView collectIcon,
      @NonNull TextView collectNum, @NonNull LinearLayout comment, @NonNull EditText commentInput,
      @NonNull TextView commentNum, @NonNull ExpandTextView content,
      @NonNull LinearLayout contentError, @NonNull ImageView descCloseButton,
      @NonNull ImageView descOpenButton, @NonNull LinearLayout etCommentLayout,
      @NonNull TextView etCommentTip, @NonNull TextView homepage,
      @NonNull CircleImageView homestayIv, @NonNull TextView homestayName,
      @NonNull LinearLayout llHomestay, @NonNull FrameLayout noteDetail,
      @NonNull TextView noteTitle, @NonNull LinearLayout share, @NonNull TextView tvJumpTip,
      @NonNull CircleImageView userHead, @NonNull TextView userName,
      @NonNull StandardGSYVideoPlayer video, @NonNull LinearLayout videoDesc,
      @NonNull LinearLayout zan, @NonNull IconFontView zanIcon, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.collect = collect;
    this.collectIcon = collectIcon;
    this.collectNum = collectNum;
    this.comment = comment;
    this.commentInput = commentInput;
    this.commentNum = commentNum;
    this.content = content;
    this.contentError = contentError;
    this.descCloseButton = descCloseButton;
    this.descOpenButton = descOpenButton;
    this.etCommentLayout = etCommentLayout;
    this.etCommentTip = etCommentTip;
    this.homepage = homepage;
    this.homestayIv = homestayIv;
    this.homestayName = homestayName;
    this.llHomestay = llHomestay;
    this.noteDetail = noteDetail;
    this.noteTitle = noteTitle;
    this.share = share;
    this.tvJumpTip = tvJumpTip;
    this.userHead = userHead;
    this.userName = userName;
    this.video = video;
    this.videoDesc = videoDesc;
    this.zan = zan;
    this.zanIcon = zanIcon;
    this.zanNum = zanNum;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityVideoNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with a non-null parent the inflater still builds the
    // root's layout params from it, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_note, parent, false);
    // Passing attachToParent as true with a null parent fails with a NullPointerException at
    // addView, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every id looked up below, whether it came from inflate or
   * was inflated elsewhere; a missing id ends in a NullPointerException, and a root that is not a
   * LinearLayout ends in a ClassCastException.
   */
  @NonNull
  public static ActivityVideoNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; with
    // back_icon present but collect absent, the block exits with id at R.id.collect and none of
    // the later lookups run.
    missingId: {
      id = R.id.back_icon;
      IconFontView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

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

      id = R.id.comment;
      LinearLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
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

      id = R.id.et_comment_tip;
      TextView etCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (etCommentTip == null) {
        break missingId;
      }

      id = R.id.homepage;
      TextView homepage = ViewBindings.findChildViewById(rootView, id);
      if (homepage == null) {
        break missingId;
      }

      id = R.id.homestay_iv;
      CircleImageView homestayIv = ViewBindings.findChildViewById(rootView, id);
      if (homestayIv == null) {
        break missingId;
      }

      id = R.id.homestay_name;
      TextView homestayName = ViewBindings.findChildViewById(rootView, id);
      if (homestayName == null) {
        break missingId;
      }

      id = R.id.ll_homestay;
      LinearLayout llHomestay = ViewBindings.findChildViewById(rootView, id);
      if (llHomestay == null) {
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

      // Reached only when every lookup succeeded; the cast to LinearLayout is checked at run time
      // and is the one step that can still throw here.
      return new ActivityVideoNoteBinding((LinearLayout) rootView, backIcon, collect, collectIcon,
          collectNum, comment, commentInput, commentNum, content, contentError, descCloseButton,
          descOpenButton, etCommentLayout, etCommentTip, homepage, homestayIv, homestayName,
          llHomestay, noteDetail, noteTitle, share, tvJumpTip, userHead, userName, video, videoDesc,
          zan, zanIcon, zanNum);
    }
    // Converts the numeric id back to its resource name in package:type/entry form, so the message
    // ends in something like id/collect instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A bad layout surfaces here at bind time, rather than as a null field dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
