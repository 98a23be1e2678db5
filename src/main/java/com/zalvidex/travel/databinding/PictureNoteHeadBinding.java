/*
 * Wraps the picture_note_head layout, whose root is a LinearLayout, in an object that exposes
 * sixteen of its descendant views as final fields. Both inflate overloads end in bind. bind looks
 * up each view by ID below the root and builds the object only when every lookup succeeds. The
 * private constructor just stores what bind found, so a caller gets either a fully populated
 * binding or an exception, never one with a null field. getRoot hands back the same LinearLayout
 * that bind was given.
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

import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;
import com.youth.banner.Banner;

public final class PictureNoteHeadBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the view passed to bind, cast to
   * LinearLayout, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView homePage;

  @NonNull
  public final CircleImageView homestayIv;

  @NonNull
  public final TextView homestayName;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llHomestay;

  @NonNull
  public final TextView name;

  @NonNull
  public final IconFontView notLikeIcon;

  @NonNull
  public final TextView notLikeText;

  @NonNull
  public final Banner noteBanner;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final View splitLine;

  /**
   * Private, so bind is the only way to create an instance. It stores references and does no
   * checks of its own, relying on bind to have rejected any missing view.
   */
  private PictureNoteHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCount,
      @NonNull TextView homePage, @NonNull CircleImageView homestayIv,
      @NonNull TextView homestayName, @NonNull CircleImageView ivHead,
      @NonNull RecyclerView labelRv, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llHomestay, @NonNull TextView name, @NonNull IconFontView notLikeIcon,
      @NonNull TextView notLikeText, @NonNull Banner noteBanner, @NonNull TextView noteContent,
      @NonNull TextView noteTitle, @NonNull TextView publishTime, @NonNull View splitLine) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.homePage = homePage;
    this.homestayIv = homestayIv;
    this.homestayName = homestayName;
    this.ivHead = ivHead;
    this.labelRv = labelRv;
    this.llBanner = llBanner;
    this.llHomestay = llHomestay;
    this.name = name;
    this.notLikeIcon = notLikeIcon;
    this.notLikeText = notLikeText;
    this.noteBanner = noteBanner;
    this.noteContent = noteContent;
    this.noteTitle = noteTitle;
    this.publishTime = publishTime;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureNoteHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureNoteHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is used only to build the
    // root's LayoutParams, and the addView below does the attaching. This keeps the returned root
    // the layout's own LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.picture_note_head, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNoteHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and a miss breaks out of the labeled block.
    // After the block, id therefore names the first missing view in the order listed here.
    // Example: if comment_count and home_page are found but homestay_iv is not, the third check
    // breaks out and iv_head through split_line are never searched.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.home_page;
      TextView homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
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

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.label_rv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_homestay;
      LinearLayout llHomestay = ViewBindings.findChildViewById(rootView, id);
      if (llHomestay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.note_banner;
      Banner noteBanner = ViewBindings.findChildViewById(rootView, id);
      if (noteBanner == null) {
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

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new PictureNoteHeadBinding((LinearLayout) rootView, commentCount, homePage,
          homestayIv, homestayName, ivHead, labelRv, llBanner, llHomestay, name, notLikeIcon,
          notLikeText, noteBanner, noteContent, noteTitle, publishTime, splitLine);
    }
    // Turns the numeric ID into its full resource name, such as one ending in id/homestay_iv, so
    // the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
