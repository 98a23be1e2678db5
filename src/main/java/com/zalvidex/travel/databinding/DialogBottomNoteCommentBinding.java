/*
 * Wraps the dialog_bottom_note_comment layout in typed view references: a close icon, a text view
 * and its LinearLayout, a SmartRefreshLayout, a RecyclerView, and the root FrameLayout exposed a
 * second time as popParent. inflate builds the tree from the layout and hands the root to bind.
 * bind finds the children by id in a fixed order and then calls the private constructor. Since
 * that constructor has no other caller, every field is non-null. The first missing child ends
 * binding with an exception naming its id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogBottomNoteCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontView closePop;

  @NonNull
  public final TextView popEt;

  @NonNull
  public final LinearLayout popEtLayout;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than
   * looking it up by id.
   */
  @NonNull
  public final FrameLayout popParent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  private DialogBottomNoteCommentBinding(@NonNull FrameLayout rootView,
      @NonNull IconFontView closePop, @NonNull TextView popEt,
      @NonNull LinearLayout popEtLayout, @NonNull FrameLayout popParent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.popEt = popEt;
    this.popEtLayout = popEtLayout;
    this.popParent = popParent;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while inflating. It is attached below only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bottom_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomNoteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order of checks: close_pop, pop_et, pop_et_layout, refresh_layout, rv_comment. If pop_et and
    // rv_comment are both absent, pop_et is reported because its lookup comes first.
    missingId: {
      id = R.id.close_pop;
      IconFontView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.pop_et;
      TextView popEt = ViewBindings.findChildViewById(rootView, id);
      if (popEt == null) {
        break missingId;
      }

      id = R.id.pop_et_layout;
      LinearLayout popEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (popEtLayout == null) {
        break missingId;
      }

      // No lookup is done here, so id is not updated and this step can never cause a break. A root
      // that is not a FrameLayout fails at this cast with ClassCastException, before
      // refresh_layout is checked.
      FrameLayout popParent = (FrameLayout) rootView;

      id = R.id.refresh_layout;
      // The SmartRefreshLayout type comes from the assignment target. A view of another class
      // under refresh_layout raises ClassCastException instead of the missing-view exception.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // rootView is cast again here. Both this argument and popParent end up pointing to the same
      // view.
      return new DialogBottomNoteCommentBinding((FrameLayout) rootView, closePop, popEt,
          popEtLayout, popParent, refreshLayout, rvComment);
    }
    // Reached only through a break. getResourceName maps the stored int id back to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
