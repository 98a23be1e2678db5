/*
 * Binds the item_ticket_order_time layout to typed references for a booking-disabled label, a
 * price container, a price text and a time text, plus the root again as llItem. inflate creates
 * the layout and delegates to bind. bind looks up the four child views by ID and uses the root
 * cast to LinearLayout for llItem. It throws naming the first child ID it cannot find.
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

import com.zalvidex.travel.R;

public final class ItemTicketOrderTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView disableBook;

    /**
     * llItem and rootView refer to the same LinearLayout object, so setting a listener or
     * visibility on llItem affects the whole item that getRoot returns.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView ticketPrice;

    @NonNull
    public final TextView time;

    /**
     * The constructor is private, so holders only come from bind, where every argument has been
     * checked as non-null.
     */
    private ItemTicketOrderTimeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView disableBook, @NonNull LinearLayout llItem,
            @NonNull LinearLayout llPrice, @NonNull TextView ticketPrice, @NonNull TextView time) {
        this.rootView = rootView;
        this.disableBook = disableBook;
        this.llItem = llItem;
        this.llPrice = llPrice;
        this.ticketPrice = ticketPrice;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTicketOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no LayoutParams to produce, and
        // the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; attaching is done below by hand, and it
        // throws a NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_ticket_order_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketOrderTimeBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched, so after a break it names the view that was not
        // found.
        int id;
        // The llItem step does no lookup and never breaks, so only disable_book, ll_price,
        // ticket_price and time can produce the missing-view exception.
        missingId: {
            id = R.id.disable_book;
            TextView disableBook = ViewBindings.findChildViewById(rootView, id);
            if (disableBook == null) {
                break missingId;
            }

            // The root layout itself is the item container
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ticket_price;
            TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
            if (ticketPrice == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // rootView is cast twice, here and for llItem, so a root that is not a LinearLayout
            // fails at the first cast, before any of the later lookups run.
            return new ItemTicketOrderTimeBinding((LinearLayout) rootView, disableBook, llItem,
                    llPrice, ticketPrice, time);
        }
        // Control reaches here only through a break, and the message reports that ID's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
