/*
 * Binds the note item layout, a LinearLayout root, to typed references for eleven child views.
 * These include a CardView, the app's CircleImageView and IconFontView, and several ImageViews and
 * TextViews. Both inflate overloads inflate the note layout and pass the root to bind. bind
 * resolves each child by ID in field order, stops at the first ID not found and throws with its
 * name. A binding is built only when all eleven lookups succeed, so no public field is ever null.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ItemNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the inflated item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CardView approveCard;

  @NonNull
  public final TextView approveSts;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as IconFontView, so bind throws ClassCastException if the view under like is of another
   * class.
   */
  @NonNull
  public final IconFontView like;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notePoster;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoIcon;

  private ItemNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull CardView approveCard, @NonNull TextView approveSts, @NonNull ImageView editIcon,
      @NonNull CircleImageView ivHead, @NonNull IconFontView like, @NonNull TextView likeNum,
      @NonNull TextView name, @NonNull ImageView notePoster, @NonNull TextView title,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.address = address;
    this.approveCard = approveCard;
    this.approveSts = approveSts;
    this.editIcon = editIcon;
    this.ivHead = ivHead;
    this.like = like;
    this.likeNum = likeNum;
    this.name = name;
    this.notePoster = notePoster;
    this.title = title;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params and nothing is attached; the caller
    // adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root rather than the parent.
    // Attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order and id is set before each one. A missing address therefore
      // stops the search at once, and the message names address even if later views are missing
      // too.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.approve_card;
      CardView approveCard = ViewBindings.findChildViewById(rootView, id);
      if (approveCard == null) {
        break missingId;
      }

      id = R.id.approve_sts;
      TextView approveSts = ViewBindings.findChildViewById(rootView, id);
      if (approveSts == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.like;
      IconFontView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      // R.id.name is also used by other item layouts. The search runs only under this root, so it
      // finds the view of this layout.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note_poster;
      ImageView notePoster = ViewBindings.findChildViewById(rootView, id);
      if (notePoster == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only when all eleven views are found. The cast requires a LinearLayout root.
      return new ItemNoteBinding((LinearLayout) rootView, address, approveCard, approveSts,
          editIcon, ivHead, like, likeNum, name, notePoster, title, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
