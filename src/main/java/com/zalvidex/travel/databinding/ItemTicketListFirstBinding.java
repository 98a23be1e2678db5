/*
 * Binds the item_ticket_list_first layout, whose root is a CardView, to typed references for its
 * nested ticket list and its type-name label. inflate creates the view and then delegates to bind.
 * bind looks up both children by ID and throws naming the first ID it could not find, so a
 * returned holder always has both references set.
 */
package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.NoScrollRecyclerView;

public final class ItemTicketListFirstBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as CardView, which matches the cast bind applies to the
     * view it is given.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final NoScrollRecyclerView rvTicket;

    @NonNull
    public final TextView ticketTypeName;

    private ItemTicketListFirstBinding(@NonNull CardView rootView,
            @NonNull NoScrollRecyclerView rvTicket, @NonNull TextView ticketTypeName) {
        this.rootView = rootView;
        this.rvTicket = rvTicket;
        this.ticketTypeName = ticketTypeName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTicketListFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketListFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; if attachToParent is true, the view is
        // attached afterwards, and a null parent then causes a NullPointerException.
        View root = inflater.inflate(R.layout.item_ticket_list_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketListFirstBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, rv_ticket then ticket_type_name, and that order
        // decides which ID the exception reports when both are missing.
        missingId: {
            id = R.id.rv_ticket;
            NoScrollRecyclerView rvTicket = ViewBindings.findChildViewById(rootView, id);
            if (rvTicket == null) {
                break missingId;
            }

            id = R.id.ticket_type_name;
            TextView ticketTypeName = ViewBindings.findChildViewById(rootView, id);
            if (ticketTypeName == null) {
                break missingId;
            }

            // A root that is not a CardView causes a ClassCastException here, after both child
            // lookups have already passed.
            return new ItemTicketListFirstBinding((CardView) rootView, rvTicket, ticketTypeName);
        }
        // Reached only through a break, so id holds the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
