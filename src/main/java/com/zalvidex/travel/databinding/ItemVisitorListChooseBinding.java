/*
 * Binds the item_visitor_list_choose layout, whose root is a LinearLayout, to typed references for
 * a remove icon and four text fields for ID-card tip, ID card, name and phone. inflate creates the
 * view and delegates to bind. bind resolves the five children in declaration order and either
 * builds the holder or throws naming the first ID that was not found. The fields are final, so one
 * holder stays tied to one inflated view.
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

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

public final class ItemVisitorListChooseBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView inputIdCardTipChoose;

    /**
     * removeIcon is typed as IconFontView, so the view with the remove_icon ID must be that class
     * or a subclass, or the typed lookup fails with a ClassCastException.
     */
    @NonNull
    public final IconFontView removeIcon;

    @NonNull
    public final TextView tvIdCardChoose;

    @NonNull
    public final TextView tvNameChoose;

    @NonNull
    public final TextView tvPhoneChoose;

    /**
     * The constructor is private, so holders are built only in bind, after every lookup has
     * returned a view.
     */
    private ItemVisitorListChooseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView inputIdCardTipChoose, @NonNull IconFontView removeIcon,
            @NonNull TextView tvIdCardChoose, @NonNull TextView tvNameChoose,
            @NonNull TextView tvPhoneChoose) {
        this.rootView = rootView;
        this.inputIdCardTipChoose = inputIdCardTipChoose;
        this.removeIcon = removeIcon;
        this.tvIdCardChoose = tvIdCardChoose;
        this.tvNameChoose = tvNameChoose;
        this.tvPhoneChoose = tvPhoneChoose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisitorListChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from its layout_ attributes and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorListChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, with the parent used only for LayoutParams, and it is
        // added by hand only when attachToParent is true. That call throws a NullPointerException
        // if parent is null.
        View root = inflater.inflate(R.layout.item_visitor_list_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisitorListChooseBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to that view's ID. For example, if remove_icon is
        // missing, the exception names remove_icon, and the name, phone and ID-card fields are not
        // searched.
        missingId: {
            id = R.id.input_id_card_tip_choose;
            TextView inputIdCardTipChoose = ViewBindings.findChildViewById(rootView, id);
            if (inputIdCardTipChoose == null) {
                break missingId;
            }

            id = R.id.remove_icon;
            IconFontView removeIcon = ViewBindings.findChildViewById(rootView, id);
            if (removeIcon == null) {
                break missingId;
            }

            id = R.id.tv_id_card_choose;
            TextView tvIdCardChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardChoose == null) {
                break missingId;
            }

            id = R.id.tv_name_choose;
            TextView tvNameChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvNameChoose == null) {
                break missingId;
            }

            id = R.id.tv_phone_choose;
            TextView tvPhoneChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneChoose == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws a
            // ClassCastException here.
            return new ItemVisitorListChooseBinding((LinearLayout) rootView, inputIdCardTipChoose,
                    removeIcon, tvIdCardChoose, tvNameChoose, tvPhoneChoose);
        }
        // Reached only through a break; getResourceName turns id into a readable package:id/name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
