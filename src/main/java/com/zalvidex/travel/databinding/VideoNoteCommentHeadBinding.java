/*
 * Binds the video_note_comment_head layout. It keeps seven views found under a LinearLayout root:
 * a RecyclerView, an IconFontView and five TextViews. The inflate overloads and bind share one
 * path: inflate creates the tree, and bind checks the children in a fixed order and builds the
 * binding. The fields are final and non-null, so code holding a binding can use every view without
 * null checks.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class VideoNoteCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  /**
   * A RecyclerView, so callers still have to attach an adapter and layout manager for it to show
   * items.
   */
  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final IconFontView notLikeIcon;

  @NonNull
  public final TextView notLikeText;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView publishTime;

  private VideoNoteCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCount, @NonNull RecyclerView labelRv,
      @NonNull IconFontView notLikeIcon, @NonNull TextView notLikeText,
      @NonNull TextView noteContent, @NonNull TextView noteTitle, @NonNull TextView publishTime) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.labelRv = labelRv;
    this.notLikeIcon = notLikeIcon;
    this.notLikeText = notLikeText;
    this.noteContent = noteContent;
    this.noteTitle = noteTitle;
    this.publishTime = publishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNoteCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNoteCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent only supplies layout parameters. Attaching is
    // done explicitly below, so a null parent requires attachToParent to be false.
    View root = inflater.inflate(R.layout.video_note_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNoteCommentHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block groups all seven lookups so that any single failure exits to one shared
    // error path.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.label_rv;
      // The declared type decides the cast. A view under label_rv that is not a RecyclerView
      // throws ClassCastException here rather than returning null.
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.not_like_icon;
      IconFontView notLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notLikeIcon == null) {
        break missingId;
      }

      id = R.id.not_like_text;
      TextView notLikeText = ViewBindings.findChildViewById(rootView, id);
      if (notLikeText == null) {
        break missingId;
      }

      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      // Runs only when all seven views exist. The root must itself be a LinearLayout, or the cast
      // throws.
      return new VideoNoteCommentHeadBinding((LinearLayout) rootView, commentCount, labelRv,
          notLikeIcon, notLikeText, noteContent, noteTitle, publishTime);
    }
    // For example, if comment_count through not_like_text are found but note_content is not, id
    // holds R.id.note_content. That name is the one reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
