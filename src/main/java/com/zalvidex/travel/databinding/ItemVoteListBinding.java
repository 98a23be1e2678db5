/*
 * Holds typed references to the views of the item_vote_list layout: a CardView root, a
 * FrameLayout, a CircleImageView, two ImageViews and four TextViews. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up the eight children by id in a fixed
 * order and constructs the binding only when every one is found; otherwise it throws. Callers then
 * reach the widgets through the public final fields and the card through getRoot, with no further
 * lookups.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.travel.R;

public final class ItemVoteListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout coverFm;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView voteCover;

  @NonNull
  public final TextView voteNum;

  @NonNull
  public final TextView voteStatus;

  @NonNull
  public final TextView voteTitle;

  private ItemVoteListBinding(@NonNull CardView rootView, @NonNull FrameLayout coverFm,
      @NonNull CircleImageView ivHead, @NonNull TextView tvName, @NonNull ImageView videoIcon,
      @NonNull ImageView voteCover, @NonNull TextView voteNum, @NonNull TextView voteStatus,
      @NonNull TextView voteTitle) {
    this.rootView = rootView;
    this.coverFm = coverFm;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.videoIcon = videoIcon;
    this.voteCover = voteCover;
    this.voteNum = voteNum;
    this.voteStatus = voteStatus;
    this.voteTitle = voteTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; attaching is done by addView below, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_vote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still identifies the view that was not
    // found.
    int id;
    // Lookups stop at the first null. For example, with iv_head and vote_title both absent, the
    // message names iv_head and vote_title is never searched.
    missingId: {
      id = R.id.cover_fm;
      FrameLayout coverFm = ViewBindings.findChildViewById(rootView, id);
      if (coverFm == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.vote_cover;
      ImageView voteCover = ViewBindings.findChildViewById(rootView, id);
      if (voteCover == null) {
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

      id = R.id.vote_title;
      TextView voteTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a CardView.
      return new ItemVoteListBinding((CardView) rootView, coverFm, ivHead, tvName, videoIcon,
          voteCover, voteNum, voteStatus, voteTitle);
    }
    // Reached only by a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
