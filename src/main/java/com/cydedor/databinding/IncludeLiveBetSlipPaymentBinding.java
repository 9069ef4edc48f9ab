/*
 * Wraps the view tree of R.layout.include_live_bet_slip_payment and exposes its views as typed
 * final fields, so callers need no repeated lookups. Either inflate overload builds the tree and
 * passes its root to bind. bind resolves eight required descendants by id, one after another. If
 * any lookup returns null, bind throws with that id's resource name; otherwise it passes every
 * view to the private constructor. The root must be a FrameLayout, and that same object is stored
 * both as rootView and as livePaymentLayout.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludeLiveBetSlipPaymentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView countMatches;
    @NonNull
    public final LinearLayout fastMessageHolder;
    @NonNull
    public final ProgressBar fastPayProgress;
    /**
     * Not a child view: this is the root FrameLayout itself, the same object getRoot() returns.
     */
    @NonNull
    public final FrameLayout livePaymentLayout;
    @NonNull
    public final LinearLayout multipleOddsView;
    @NonNull
    public final TextView odd;
    @NonNull
    public final TextView oddDescription;
    @NonNull
    public final View separator2;
    @NonNull
    public final LinearLayout singleOddsView;
    /**
     * Private, so instances come only from bind, after every required view has been found
     * non-null; arguments are positional, so bind's call must keep this parameter order.
     */
    private IncludeLiveBetSlipPaymentBinding(@NonNull FrameLayout rootView, @NonNull TextView countMatches, @NonNull LinearLayout fastMessageHolder, @NonNull ProgressBar fastPayProgress, @NonNull FrameLayout livePaymentLayout, @NonNull LinearLayout multipleOddsView, @NonNull TextView odd, @NonNull TextView oddDescription, @NonNull View separator2, @NonNull LinearLayout singleOddsView) {
        this.rootView = rootView;
        this.countMatches = countMatches;
        this.fastMessageHolder = fastMessageHolder;
        this.fastPayProgress = fastPayProgress;
        this.livePaymentLayout = livePaymentLayout;
        this.multipleOddsView = multipleOddsView;
        this.odd = odd;
        this.oddDescription = oddDescription;
        this.separator2 = separator2;
        this.singleOddsView = singleOddsView;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates with no parent, so the root gets no parent-generated layout params until a caller
     * adds it to a hierarchy.
     */
    @NonNull
    public static IncludeLiveBetSlipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static IncludeLiveBetSlipPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so that it returns the inflated root rather than the
        // parent, which bind needs. A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.include_live_bet_slip_payment, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static IncludeLiveBetSlipPaymentBinding bind(@NonNull View rootView) {

        // Always holds the id of the most recent lookup, so after a break it names the view that
        // was missing.
        int id;
        // Every break leaves this labelled block and falls through to the throw below; reaching
        // the return means all eight lookups returned views.
        missingId: {

            id = R.id.count_matches;
            TextView countMatches = ViewBindings.findChildViewById(rootView, id);


            if (countMatches == null) {
                break missingId;
            }

            id = R.id.fast_message_holder;
            LinearLayout fastMessageHolder = ViewBindings.findChildViewById(rootView, id);


            if (fastMessageHolder == null) {
                break missingId;
            }

            id = R.id.fast_pay_progress;
            ProgressBar fastPayProgress = ViewBindings.findChildViewById(rootView, id);


            if (fastPayProgress == null) {
                break missingId;
            }

            // Takes the root itself rather than looking up a child. The cast throws
            // ClassCastException if the layout's root is not a FrameLayout, which only happens
            // after the three earlier lookups succeed.
            FrameLayout livePaymentLayout = (FrameLayout) rootView;

            id = R.id.multiple_odds_view;
            LinearLayout multipleOddsView = ViewBindings.findChildViewById(rootView, id);


            if (multipleOddsView == null) {
                break missingId;
            }

            id = R.id.odd;
            TextView odd = ViewBindings.findChildViewById(rootView, id);


            if (odd == null) {
                break missingId;
            }

            id = R.id.odd_description;
            TextView oddDescription = ViewBindings.findChildViewById(rootView, id);


            if (oddDescription == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);


            if (separator2 == null) {
                break missingId;
            }

            id = R.id.single_odds_view;
            LinearLayout singleOddsView = ViewBindings.findChildViewById(rootView, id);


            if (singleOddsView == null) {
                break missingId;
            }

            // livePaymentLayout is passed twice, once as the root and once as its own field.
            return new IncludeLiveBetSlipPaymentBinding(livePaymentLayout, countMatches, fastMessageHolder, fastPayProgress, livePaymentLayout, multipleOddsView, odd, oddDescription, separator2, singleOddsView);
        }
        // getResourceName turns the int id into its full resource name for the message. For
        // example, if odd_description is absent, id was last set to R.id.odd_description and that
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
