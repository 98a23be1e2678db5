/*
 * Keeps direct references to the seven child views of the item_business_room_type layout, whose
 * root is a LinearLayout, so a room entry can be filled without repeated lookups. Instances come
 * only from inflate or bind: inflate builds the view tree and hands its root to bind, which checks
 * every required child before calling the private constructor. Each instance holds nothing but
 * these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemBusinessRoomTypeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final TextView roomName;

  /**
   * Private so that bind is the only caller, which is why every field can be declared non-null.
   */
  private ItemBusinessRoomTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView bookText,
      @NonNull TextView breakfast, @NonNull TextView desc, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull ImageView roomIv, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.bookText = bookText;
    this.breakfast = breakfast;
    this.desc = desc;
    this.oldPrice = oldPrice;
    this.price = price;
    this.roomIv = roomIv;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's layout
    // attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater still uses the parent for LayoutParams but returns
    // the inflated root rather than the parent. Attaching is done by hand below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessRoomTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.book_text;
      TextView bookText = ViewBindings.findChildViewById(rootView, id);
      if (bookText == null) {
        break missingId;
      }

      id = R.id.breakfast;
      TextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.room_iv;
      ImageView roomIv = ViewBindings.findChildViewById(rootView, id);
      if (roomIv == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      return new ItemBusinessRoomTypeBinding((LinearLayout) rootView, bookText, breakfast, desc,
          oldPrice, price, roomIv, roomName);
    }
    // If book_text is found but breakfast is not, id still holds R.id.breakfast here, and the
    // message ends with its name in package:id/breakfast form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
