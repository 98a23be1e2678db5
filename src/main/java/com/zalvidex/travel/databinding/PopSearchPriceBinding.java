/*
 * Binds the pop_search_price layout, exposing five text views and a RangeSeekBar as required final
 * fields on a LinearLayout root. inflate always routes through bind, which checks the ids in name
 * order. It returns a complete holder or throws a NullPointerException naming the first id that
 * was not found.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.zalvidex.travel.R;

public final class PopSearchPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  /**
   * The field has the library's RangeSeekBar type; at the assignment in bind, a view with
   * price_range_sb of any other class throws ClassCastException.
   */
  @NonNull
  public final RangeSeekBar priceRangeSb;

  @NonNull
  public final TextView tvPriceRange;

  /**
   * Private, so instances come only from bind after all six lookups succeed; the four TextView
   * parameters are adjacent, so their order in the call below matters.
   */
  private PopSearchPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView maxPrice, @NonNull TextView minPrice,
      @NonNull RangeSeekBar priceRangeSb, @NonNull TextView tvPriceRange) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.priceRangeSb = priceRangeSb;
    this.tvPriceRange = tvPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the flag is applied through addView below, so passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_search_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchPriceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies exactly the view
    // that was absent.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.max_price;
      TextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.price_range_sb;
      RangeSeekBar priceRangeSb = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSb == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a root that is not a LinearLayout.
      return new PopSearchPriceBinding((LinearLayout) rootView, cancelButton, confirmButton,
          maxPrice, minPrice, priceRangeSb, tvPriceRange);
    }
    // e.g. if max_price is absent, cancel_button and confirm_button have already passed, and the
    // message names max_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
