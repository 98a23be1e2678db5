/*
 * Binds the item_ticket_list_second layout to typed references for twelve views. These are text
 * fields, an icon view, three LinearLayout containers and a divider-like plain View. inflate
 * creates the layout and delegates to bind. bind resolves every view in declaration order and
 * stops at the first one it cannot find, then throws with that ID's resource name. An instance
 * therefore exists only when all twelve views are present under the root.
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

/**
 * All fields are final and assigned once, so swapping a view in the layout means rebinding instead
 * of reassigning.
 */
public final class ItemTicketListSecondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final IconFontView descIcon;

    @NonNull
    public final TextView hadSale;

    /**
     * llDesc, llHadSale and llPrice are looked up like the leaf views, so each container needs its
     * own ID in the layout, or bind throws.
     */
    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final LinearLayout llHadSale;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView orderToday;

    @NonNull
    public final TextView preOrder;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView refundType;

    /**
     * saleSplit is typed as plain View, so any widget with the sale_split ID satisfies the lookup
     * without a cast failing.
     */
    @NonNull
    public final View saleSplit;

    @NonNull
    public final TextView ticketName;

    private ItemTicketListSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
            @NonNull IconFontView descIcon, @NonNull TextView hadSale, @NonNull LinearLayout llDesc,
            @NonNull LinearLayout llHadSale, @NonNull LinearLayout llPrice,
            @NonNull TextView orderToday, @NonNull TextView preOrder, @NonNull TextView price,
            @NonNull TextView refundType, @NonNull View saleSplit, @NonNull TextView ticketName) {
        this.rootView = rootView;
        this.desc = desc;
        this.descIcon = descIcon;
        this.hadSale = hadSale;
        this.llDesc = llDesc;
        this.llHadSale = llHadSale;
        this.llPrice = llPrice;
        this.orderToday = orderToday;
        this.preOrder = preOrder;
        this.price = price;
        this.refundType = refundType;
        this.saleSplit = saleSplit;
        this.ticketName = ticketName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTicketListSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no container to build
        // LayoutParams from, and the view is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketListSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand only when asked; attachToParent
        // true with a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_ticket_list_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketListSecondBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched, so the code after the labelled block can report
        // which view was absent.
        int id;
        // Each failed lookup breaks out of this block. For example, if the first six views resolve
        // but order_today does not, the exception names order_today, and pre_order through
        // ticket_name are not searched.
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.desc_icon;
            IconFontView descIcon = ViewBindings.findChildViewById(rootView, id);
            if (descIcon == null) {
                break missingId;
            }

            id = R.id.had_sale;
            TextView hadSale = ViewBindings.findChildViewById(rootView, id);
            if (hadSale == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.ll_had_sale;
            LinearLayout llHadSale = ViewBindings.findChildViewById(rootView, id);
            if (llHadSale == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.order_today;
            TextView orderToday = ViewBindings.findChildViewById(rootView, id);
            if (orderToday == null) {
                break missingId;
            }

            id = R.id.pre_order;
            TextView preOrder = ViewBindings.findChildViewById(rootView, id);
            if (preOrder == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // refundType is looked up by a field name that matches the layout ID exactly, so
            // renaming the ID in the layout changes this R.id reference.
            id = R.id.refundType;
            TextView refundType = ViewBindings.findChildViewById(rootView, id);
            if (refundType == null) {
                break missingId;
            }

            id = R.id.sale_split;
            View saleSplit = ViewBindings.findChildViewById(rootView, id);
            if (saleSplit == null) {
                break missingId;
            }

            id = R.id.ticket_name;
            TextView ticketName = ViewBindings.findChildViewById(rootView, id);
            if (ticketName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws a ClassCastException after all
            // twelve lookups have succeeded.
            return new ItemTicketListSecondBinding((LinearLayout) rootView, desc, descIcon, hadSale,
                    llDesc, llHadSale, llPrice, orderToday, preOrder, price, refundType, saleSplit,
                    ticketName);
        }
        // getResourceName builds a readable package:id/name for the message; an unknown ID would
        // raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
