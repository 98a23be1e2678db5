/*
 * Wraps the item_spot_list layout in a holder with typed, non-null references to nine of its
 * views, so callers do not repeat ID lookups. Both inflate overloads create the view tree and then
 * call bind. bind resolves each view by ID and then either builds the holder or throws an
 * exception that names the first ID it could not find. The holder keeps no state other than these
 * view references, which are set once in the constructor.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

public final class ItemSpotListBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot, which returns the LinearLayout type so
     * callers do not need to cast it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView evaluationNum;

    @NonNull
    public final TextView evaluationScore;

    @NonNull
    public final AppCompatRatingBar evaluationStar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView videoIcon;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind only calls
     * it after every child lookup has succeeded.
     */
    private ItemSpotListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
            @NonNull TextView desc, @NonNull TextView distance, @NonNull TextView evaluationNum,
            @NonNull TextView evaluationScore, @NonNull AppCompatRatingBar evaluationStar,
            @NonNull TextView name, @NonNull TextView price, @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.cover = cover;
        this.desc = desc;
        this.distance = distance;
        this.evaluationNum = evaluationNum;
        this.evaluationScore = evaluationScore;
        this.evaluationStar = evaluationStar;
        this.name = name;
        this.price = price;
        this.videoIcon = videoIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpotListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root element's layout_ attributes have no container to
        // build LayoutParams from, so the caller must set them if sizing matters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpotListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent is used only to build LayoutParams, and
        // attaching happens in the explicit addView below. If attachToParent is true but parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_spot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpotListBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still holds the ID of the view
        // that was not found.
        int id;
        // Any null lookup breaks out of this labelled block and skips the constructor. For
        // example, if cover and desc are found but distance is absent, control jumps to the throw
        // with id equal to R.id.distance, and the later views are never searched.
        missingId: {
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.evaluation_num;
            TextView evaluationNum = ViewBindings.findChildViewById(rootView, id);
            if (evaluationNum == null) {
                break missingId;
            }

            id = R.id.evaluation_score;
            TextView evaluationScore = ViewBindings.findChildViewById(rootView, id);
            if (evaluationScore == null) {
                break missingId;
            }

            id = R.id.evaluation_star;
            AppCompatRatingBar evaluationStar = ViewBindings.findChildViewById(rootView, id);
            if (evaluationStar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root to be a LinearLayout; any other root
            // type fails here with a ClassCastException.
            return new ItemSpotListBinding((LinearLayout) rootView, cover, desc, distance,
                    evaluationNum, evaluationScore, evaluationStar, name, price, videoIcon);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException instead if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
