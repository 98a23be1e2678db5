/*
 * Exposes the pop_coupon_use layout under a LinearLayout root: a close icon, a confirm text, a
 * TabLayout and two RecyclerViews, rv_use and rv_not_use. inflate creates the tree and bind
 * resolves the five IDs one after another. bind returns a binding only if all of them exist, and
 * otherwise throws with the first missing ID's resource name. Both lists are held at the same
 * time. Nothing here links the tabs to the lists or chooses which one is shown.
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

import com.google.android.material.tabs.TabLayout;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class PopCouponUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView closePop;

  @NonNull
  public final TextView confirmChoose;

  @NonNull
  public final RecyclerView rvNotUse;

  @NonNull
  public final RecyclerView rvUse;

  @NonNull
  public final TabLayout tab;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null from
   * construction on.
   */
  private PopCouponUseBinding(@NonNull LinearLayout rootView, @NonNull IconFontView closePop,
      @NonNull TextView confirmChoose, @NonNull RecyclerView rvNotUse, @NonNull RecyclerView rvUse,
      @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.confirmChoose = confirmChoose;
    this.rvNotUse = rvNotUse;
    this.rvUse = rvUse;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller places getRoot() in a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_coupon_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCouponUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stops at the first failed lookup, leaving id set to that view's ID for the
    // error message after the block.
    missingId: {
      id = R.id.close_pop;
      IconFontView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.confirm_choose;
      TextView confirmChoose = ViewBindings.findChildViewById(rootView, id);
      if (confirmChoose == null) {
        break missingId;
      }

      id = R.id.rv_not_use;
      RecyclerView rvNotUse = ViewBindings.findChildViewById(rootView, id);
      if (rvNotUse == null) {
        break missingId;
      }

      id = R.id.rv_use;
      RecyclerView rvUse = ViewBindings.findChildViewById(rootView, id);
      if (rvUse == null) {
        break missingId;
      }

      // Checked last, so a layout missing both rv_use and tab reports rv_use.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the inflated root is not a LinearLayout.
      return new PopCouponUseBinding((LinearLayout) rootView, closePop, confirmChoose, rvNotUse,
          rvUse, tab);
    }
    // Converts the failing ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
