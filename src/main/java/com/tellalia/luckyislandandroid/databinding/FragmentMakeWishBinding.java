/*
 * Binds the fragment_make_wish tree, rooted in a ScrollView, and exposes three RoundTextViews, two
 * ImageViews and twenty TextViews named wishSign1 to wishSign20. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves each child by id. It either builds the
 * binding with all 25 children or throws a NullPointerException naming the first id not found.
 * Fields are final, so a binding stays tied to the tree it was created from.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;

/**
 * View binding for the {@code fragment_make_wish} layout.
 */
public final class FragmentMakeWishBinding implements ViewBinding {

    /**
     * This is the root of the tree, typed as ScrollView. bind gets it by casting the view it is
     * given.
     */
    private final ScrollView rootView;

    /**
     * actionMakeWish, myWishList and switchTV are RoundTextView from the core view package. bind
     * only confirms that each exists with that type.
     */
    public final RoundTextView actionMakeWish;

    public final ImageView imgLog;

    public final RoundTextView myWishList;

    public final ImageView qtIV;

    public final RoundTextView switchTV;

    /**
     * The wishSign fields are declared in string order of their names. wishSign10 to wishSign19
     * therefore come between wishSign1 and wishSign2, and wishSign20 follows wishSign2. The
     * constructor and bind use this same order.
     */
    public final TextView wishSign1;

    public final TextView wishSign10;

    public final TextView wishSign11;

    public final TextView wishSign12;

    public final TextView wishSign13;

    public final TextView wishSign14;

    public final TextView wishSign15;

    public final TextView wishSign16;

    public final TextView wishSign17;

    public final TextView wishSign18;

    public final TextView wishSign19;

    public final TextView wishSign2;

    public final TextView wishSign20;

    public final TextView wishSign3;

    public final TextView wishSign4;

    public final TextView wishSign5;

    public final TextView wishSign6;

    public final TextView wishSign7;

    public final TextView wishSign8;

    public final TextView wishSign9;

    /**
     * All twenty TextView parameters share a type and follow that string order. Counting rootView
     * as the first parameter, the eighteenth is wishSign2, not wishSign18. A misplaced argument
     * still compiles and silently binds the wrong view.
     */
    private FragmentMakeWishBinding(ScrollView rootView, RoundTextView actionMakeWish, ImageView imgLog,
            RoundTextView myWishList, ImageView qtIV, RoundTextView switchTV, TextView wishSign1,
            TextView wishSign10, TextView wishSign11, TextView wishSign12, TextView wishSign13,
            TextView wishSign14, TextView wishSign15, TextView wishSign16, TextView wishSign17,
            TextView wishSign18, TextView wishSign19, TextView wishSign2, TextView wishSign20,
            TextView wishSign3, TextView wishSign4, TextView wishSign5, TextView wishSign6,
            TextView wishSign7, TextView wishSign8, TextView wishSign9) {
        this.rootView = rootView;
        this.actionMakeWish = actionMakeWish;
        this.imgLog = imgLog;
        this.myWishList = myWishList;
        this.qtIV = qtIV;
        this.switchTV = switchTV;
        this.wishSign1 = wishSign1;
        this.wishSign10 = wishSign10;
        this.wishSign11 = wishSign11;
        this.wishSign12 = wishSign12;
        this.wishSign13 = wishSign13;
        this.wishSign14 = wishSign14;
        this.wishSign15 = wishSign15;
        this.wishSign16 = wishSign16;
        this.wishSign17 = wishSign17;
        this.wishSign18 = wishSign18;
        this.wishSign19 = wishSign19;
        this.wishSign2 = wishSign2;
        this.wishSign20 = wishSign20;
        this.wishSign3 = wishSign3;
        this.wishSign4 = wishSign4;
        this.wishSign5 = wishSign5;
        this.wishSign6 = wishSign6;
        this.wishSign7 = wishSign7;
        this.wishSign8 = wishSign8;
        this.wishSign9 = wishSign9;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMakeWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMakeWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned View is always the ScrollView root. parent
        // only provides layout params.
        View root = inflater.inflate(R.layout.fragment_make_wish, parent, false);
        // Attaching happens by hand after inflation. Passing true with a null parent fails on this
        // addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMakeWishBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the id that failed.
        int id;
        // Breaking out of this labeled block is the only route to the exception. A full pass
        // returns from inside the block.
        missingId: {
            id = R.id.actionMakeWish;
            // The local is declared as RoundTextView, so the view carrying this id must be that
            // class or a subclass, or the assignment throws ClassCastException.
            RoundTextView actionMakeWish = ViewBindings.findChildViewById(rootView, id);
            if (actionMakeWish == null) {
                break missingId;
            }

            id = R.id.imgLog;
            ImageView imgLog = ViewBindings.findChildViewById(rootView, id);
            if (imgLog == null) {
                break missingId;
            }

            id = R.id.myWishList;
            RoundTextView myWishList = ViewBindings.findChildViewById(rootView, id);
            if (myWishList == null) {
                break missingId;
            }

            id = R.id.qtIV;
            ImageView qtIV = ViewBindings.findChildViewById(rootView, id);
            if (qtIV == null) {
                break missingId;
            }

            id = R.id.switchTV;
            RoundTextView switchTV = ViewBindings.findChildViewById(rootView, id);
            if (switchTV == null) {
                break missingId;
            }

            id = R.id.wishSign1;
            TextView wishSign1 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign1 == null) {
                break missingId;
            }

            id = R.id.wishSign10;
            TextView wishSign10 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign10 == null) {
                break missingId;
            }

            id = R.id.wishSign11;
            TextView wishSign11 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign11 == null) {
                break missingId;
            }

            id = R.id.wishSign12;
            TextView wishSign12 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign12 == null) {
                break missingId;
            }

            id = R.id.wishSign13;
            TextView wishSign13 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign13 == null) {
                break missingId;
            }

            id = R.id.wishSign14;
            TextView wishSign14 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign14 == null) {
                break missingId;
            }

            id = R.id.wishSign15;
            TextView wishSign15 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign15 == null) {
                break missingId;
            }

            id = R.id.wishSign16;
            TextView wishSign16 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign16 == null) {
                break missingId;
            }

            id = R.id.wishSign17;
            TextView wishSign17 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign17 == null) {
                break missingId;
            }

            id = R.id.wishSign18;
            TextView wishSign18 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign18 == null) {
                break missingId;
            }

            id = R.id.wishSign19;
            TextView wishSign19 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign19 == null) {
                break missingId;
            }

            id = R.id.wishSign2;
            TextView wishSign2 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign2 == null) {
                break missingId;
            }

            id = R.id.wishSign20;
            TextView wishSign20 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign20 == null) {
                break missingId;
            }

            id = R.id.wishSign3;
            TextView wishSign3 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign3 == null) {
                break missingId;
            }

            id = R.id.wishSign4;
            TextView wishSign4 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign4 == null) {
                break missingId;
            }

            id = R.id.wishSign5;
            TextView wishSign5 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign5 == null) {
                break missingId;
            }

            id = R.id.wishSign6;
            TextView wishSign6 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign6 == null) {
                break missingId;
            }

            id = R.id.wishSign7;
            TextView wishSign7 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign7 == null) {
                break missingId;
            }

            id = R.id.wishSign8;
            TextView wishSign8 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign8 == null) {
                break missingId;
            }

            id = R.id.wishSign9;
            TextView wishSign9 = ViewBindings.findChildViewById(rootView, id);
            if (wishSign9 == null) {
                break missingId;
            }

            // Reached only after all 25 lookups succeed. The ScrollView cast throws
            // ClassCastException for a root of another class.
            return new FragmentMakeWishBinding((ScrollView) rootView, actionMakeWish, imgLog,
                    myWishList, qtIV, switchTV, wishSign1, wishSign10, wishSign11, wishSign12,
                    wishSign13, wishSign14, wishSign15, wishSign16, wishSign17, wishSign18,
                    wishSign19, wishSign2, wishSign20, wishSign3, wishSign4, wishSign5,
                    wishSign6, wishSign7, wishSign8, wishSign9);
        }
        // The resource name is resolved only on this failure path, so a successful bind pays
        // nothing for building the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here guarantees that no constructed binding holds a null child field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
