/*
 * Wraps the dialog_bottom_choose_pic layout in typed view references. Both inflate overloads build
 * the view tree from that layout and pass its root to bind. bind finds the three SettingBar
 * children by id and gives them, with the root LinearLayout, to the private constructor. Because
 * the constructor is called only after every lookup succeeds, each instance holds non-null views.
 * A missing child ends in an exception naming its id.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.SettingBar;
import com.zalvidex.travel.R;

public final class DialogBottomChoosePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingBar sbCancel;

  @NonNull
  public final SettingBar sbPhotoAlbum;

  @NonNull
  public final SettingBar sbTakePicture;

  private DialogBottomChoosePicBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar sbCancel, @NonNull SettingBar sbPhotoAlbum,
      @NonNull SettingBar sbTakePicture) {
    this.rootView = rootView;
    this.sbCancel = sbCancel;
    this.sbPhotoAlbum = sbPhotoAlbum;
    this.sbTakePicture = sbTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params from it, but attaching is left
    // to the check below. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChoosePicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order: cancel, photo album, take picture. For example, if
    // sb_photo_album and sb_take_picture are both absent, the break happens at sb_photo_album, so
    // only that id is reported.
    missingId: {
      id = R.id.sb_cancel;
      SettingBar sbCancel = ViewBindings.findChildViewById(rootView, id);
      if (sbCancel == null) {
        break missingId;
      }

      id = R.id.sb_photo_album;
      SettingBar sbPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (sbPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.sb_take_picture;
      SettingBar sbTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (sbTakePicture == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBottomChoosePicBinding((LinearLayout) rootView, sbCancel, sbPhotoAlbum,
          sbTakePicture);
    }
    // This line is reached only through a break. getResourceName turns the int id back into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
