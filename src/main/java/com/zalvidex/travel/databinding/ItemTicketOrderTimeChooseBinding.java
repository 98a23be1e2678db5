/*
 * Binds the item_ticket_order_time_choose layout to typed references for a tip label, a price
 * container, price and time texts, and the root itself as rlItem. inflate creates the view and
 * delegates to bind. bind looks up the four child views in order, takes rlItem from the root
 * without a lookup, and throws naming the first ID it cannot find.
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

public final class ItemTicketOrderTimeChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chooseTimeTip;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * rlItem is typed as LinearLayout and is the same object as rootView, because bind assigns the
     * cast root to both, so changes through it apply to the whole item.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView ticketPrice;

    @NonNull
    public final TextView time;

    /**
     * The constructor is private, so bind is the only way to create a holder, and only after every
     * lookup has returned a view.
     */
    private ItemTicketOrderTimeChooseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chooseTimeTip, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout rlItem, @NonNull TextView ticketPrice, @NonNull TextView time) {
        this.rootView = rootView;
        this.chooseTimeTip = chooseTimeTip;
        this.llPrice = llPrice;
        this.rlItem = rlItem;
        this.ticketPrice = ticketPrice;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTicketOrderTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams from its layout_ attributes, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketOrderTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching happens by hand afterwards, and it throws a
        // NullPointerException when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.item_ticket_order_time_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketOrderTimeChooseBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id set. For example, if choose_time_tip is
        // found but ll_price is not, the exception names ll_price, and the root cast for rlItem is
        // never reached.
        missingId: {
            id = R.id.choose_time_tip;
            TextView chooseTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (chooseTimeTip == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            // The root layout itself is the item container
            LinearLayout rlItem = (LinearLayout) rootView;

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

            // The root must be a LinearLayout; otherwise the earlier rlItem cast throws a
            // ClassCastException before this line is reached.
            return new ItemTicketOrderTimeChooseBinding((LinearLayout) rootView, chooseTimeTip,
                    llPrice, rlItem, ticketPrice, time);
        }
        // getResourceName converts the failed ID into its package:id/name form so the exception
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
