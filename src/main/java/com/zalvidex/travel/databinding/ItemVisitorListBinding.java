/*
 * Binds the item_visitor_list layout, whose root is a CardView, to typed references for a check
 * image, an edit label and four text fields for a visitor's ID-card tip, ID card, name and phone.
 * inflate creates the layout and hands the root to bind. bind looks up the six children in a fixed
 * order and throws with the resource name of the first one it cannot find, so a returned holder
 * has every field set.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemVisitorListBinding implements ViewBinding {
    /**
     * getRoot exposes this field typed as CardView, matching the cast applied in bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView checkIv;

    @NonNull
    public final TextView editTv;

    @NonNull
    public final TextView inputIdCardTip;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * The constructor is private, so holders only come from bind, where each argument has already
     * been checked as non-null.
     */
    private ItemVisitorListBinding(@NonNull CardView rootView, @NonNull ImageView checkIv,
            @NonNull TextView editTv, @NonNull TextView inputIdCardTip, @NonNull TextView tvIdCard,
            @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.checkIv = checkIv;
        this.editTv = editTv;
        this.inputIdCardTip = inputIdCardTip;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout_ attributes have no container to build
        // LayoutParams from, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams; the view is attached afterwards when
        // requested, and a null parent with attachToParent true throws a NullPointerException from
        // addView.
        View root = inflater.inflate(R.layout.item_visitor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisitorListBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id still set to the ID being searched. For example, if
        // check_iv and edit_tv are found but input_id_card_tip is not, the exception names
        // input_id_card_tip, and the last three views are not searched.
        missingId: {
            id = R.id.check_iv;
            ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
            if (checkIv == null) {
                break missingId;
            }

            id = R.id.edit_tv;
            TextView editTv = ViewBindings.findChildViewById(rootView, id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.input_id_card_tip;
            TextView inputIdCardTip = ViewBindings.findChildViewById(rootView, id);
            if (inputIdCardTip == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // A root that is not a CardView fails this cast with a ClassCastException after all
            // six lookups have succeeded.
            return new ItemVisitorListBinding((CardView) rootView, checkIv, editTv, inputIdCardTip,
                    tvIdCard, tvName, tvPhone);
        }
        // The message uses the package:id/name string, and getResourceName throws
        // Resources.NotFoundException if the ID is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
