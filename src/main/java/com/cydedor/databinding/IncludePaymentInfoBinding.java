/*
 * Gives typed access to the views of R.layout.include_payment_info, a LinearLayout root with
 * thirty-two required descendants. They include radio buttons, amount and label texts, a progress
 * bar and their holder layouts. inflate builds the tree and passes it to bind. bind resolves each
 * descendant by id, one after another, inside a labelled block. The first null lookup breaks out
 * to a NullPointerException carrying that id's resource name; success hands every view to the
 * private constructor. The root is stored twice, as rootView and as selectPeek.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludePaymentInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * acceptHigher, acceptHigherAndLower and acceptNone are bound as three separate fields. The
     * binding neither groups them nor enforces that only one is checked.
     */
    @NonNull
    public final RadioButton acceptHigher;
    @NonNull
    public final RadioButton acceptHigherAndLower;
    @NonNull
    public final RadioButton acceptNone;
    /**
     * Looked up by its own id; bind does not check whether the three radio buttons are inside it.
     */
    @NonNull
    public final LinearLayout acceptOdds;
    /**
     * Each amount text and its holder layout are found independently from the root. Both must
     * exist somewhere below it, but their nesting is never checked. The same holds for the
     * combination, tax, win and win-plus-bonus pairs.
     */
    @NonNull
    public final TextView bonusAmount;
    @NonNull
    public final FrameLayout bonusHolder;
    @NonNull
    public final TextView combinationAmount;
    @NonNull
    public final FrameLayout combinationNumHolder;
    @NonNull
    public final TextView itemNumberLabel;
    @NonNull
    public final LinearLayout messageHolder;
    /**
     * Looked up like the other holders; note that no field here pairs it with an amount text.
     */
    @NonNull
    public final FrameLayout netoAmountHolder;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView payInAmount;
    /**
     * Bound as a plain ProgressBar; the binding does not set its visibility or progress.
     */
    @NonNull
    public final ProgressBar payInProgress;
    @NonNull
    public final LinearLayout payinPayoutHolder;
    @NonNull
    public final TextView payoutAmountPotential;
    @NonNull
    public final TextView payouttaxAmount;
    @NonNull
    public final TextView paytaxAmount;
    /**
     * A child RelativeLayout, distinct from selectPeek, which is the root.
     */
    @NonNull
    public final RelativeLayout peekLayout;
    @NonNull
    public final TextView perCombinationAmount;
    @NonNull
    public final TextView quota;
    /**
     * Not a child view: this is the root LinearLayout, the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout selectPeek;
    @NonNull
    public final FrameLayout taxInHolder;
    @NonNull
    public final FrameLayout taxOutHolder;
    @NonNull
    public final LinearLayout ticketPayin;
    @NonNull
    public final LinearLayout ticketPayinGroup;
    @NonNull
    public final TextView ticketPayinHeader;
    @NonNull
    public final TextView ticketPayinLabel;
    @NonNull
    public final TextView ticketPayoutHeader;
    @NonNull
    public final TextView totalOddLabel;
    @NonNull
    public final FrameLayout winHolder;
    @NonNull
    public final TextView winPlusBonusAmount;
    @NonNull
    public final FrameLayout winPlusBonusHolder;
    /**
     * Takes the root plus thirty-three views by position. Many neighbours share a type, so
     * swapping two TextView arguments would still compile but bind the wrong views. Edits must
     * keep bind's call and this parameter list in the same order.
     */
    private IncludePaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull RadioButton acceptHigher, @NonNull RadioButton acceptHigherAndLower, @NonNull RadioButton acceptNone, @NonNull LinearLayout acceptOdds, @NonNull TextView bonusAmount, @NonNull FrameLayout bonusHolder, @NonNull TextView combinationAmount, @NonNull FrameLayout combinationNumHolder, @NonNull TextView itemNumberLabel, @NonNull LinearLayout messageHolder, @NonNull FrameLayout netoAmountHolder, @NonNull TextView number, @NonNull TextView payInAmount, @NonNull ProgressBar payInProgress, @NonNull LinearLayout payinPayoutHolder, @NonNull TextView payoutAmountPotential, @NonNull TextView payouttaxAmount, @NonNull TextView paytaxAmount, @NonNull RelativeLayout peekLayout, @NonNull TextView perCombinationAmount, @NonNull TextView quota, @NonNull LinearLayout selectPeek, @NonNull FrameLayout taxInHolder, @NonNull FrameLayout taxOutHolder, @NonNull LinearLayout ticketPayin, @NonNull LinearLayout ticketPayinGroup, @NonNull TextView ticketPayinHeader, @NonNull TextView ticketPayinLabel, @NonNull TextView ticketPayoutHeader, @NonNull TextView totalOddLabel, @NonNull FrameLayout winHolder, @NonNull TextView winPlusBonusAmount, @NonNull FrameLayout winPlusBonusHolder) {
        this.rootView = rootView;
        this.acceptHigher = acceptHigher;
        this.acceptHigherAndLower = acceptHigherAndLower;
        this.acceptNone = acceptNone;
        this.acceptOdds = acceptOdds;
        this.bonusAmount = bonusAmount;
        this.bonusHolder = bonusHolder;
        this.combinationAmount = combinationAmount;
        this.combinationNumHolder = combinationNumHolder;
        this.itemNumberLabel = itemNumberLabel;
        this.messageHolder = messageHolder;
        this.netoAmountHolder = netoAmountHolder;
        this.number = number;
        this.payInAmount = payInAmount;
        this.payInProgress = payInProgress;
        this.payinPayoutHolder = payinPayoutHolder;
        this.payoutAmountPotential = payoutAmountPotential;
        this.payouttaxAmount = payouttaxAmount;
        this.paytaxAmount = paytaxAmount;
        this.peekLayout = peekLayout;
        this.perCombinationAmount = perCombinationAmount;
        this.quota = quota;
        this.selectPeek = selectPeek;
        this.taxInHolder = taxInHolder;
        this.taxOutHolder = taxOutHolder;
        this.ticketPayin = ticketPayin;
        this.ticketPayinGroup = ticketPayinGroup;
        this.ticketPayinHeader = ticketPayinHeader;
        this.ticketPayinLabel = ticketPayinLabel;
        this.ticketPayoutHeader = ticketPayoutHeader;
        this.totalOddLabel = totalOddLabel;
        this.winHolder = winHolder;
        this.winPlusBonusAmount = winPlusBonusAmount;
        this.winPlusBonusHolder = winPlusBonusHolder;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates with no parent, so the root gets no parent-generated layout params until a caller
     * adds it somewhere.
     */
    @NonNull
    public static IncludePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static IncludePaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater's return value the root rather than the parent; a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.include_payment_info, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static IncludePaymentInfoBinding bind(@NonNull View rootView) {

        // After each assignment, id names the lookup in progress, which is what the code after the
        // block reports on a break.
        int id;
        // Lookups run in alphabetical order of their id names. When several views are missing, the
        // message therefore names the alphabetically first one, for example accept_none before
        // quota.
        missingId: {

            // The first check: if this radio button is absent, nothing else is examined and the
            // error names accept_higher.
            id = R.id.accept_higher;
            RadioButton acceptHigher = ViewBindings.findChildViewById(rootView, id);


            if (acceptHigher == null) {
                break missingId;
            }

            id = R.id.accept_higher_and_lower;
            RadioButton acceptHigherAndLower = ViewBindings.findChildViewById(rootView, id);


            if (acceptHigherAndLower == null) {
                break missingId;
            }

            id = R.id.accept_none;
            RadioButton acceptNone = ViewBindings.findChildViewById(rootView, id);


            if (acceptNone == null) {
                break missingId;
            }

            id = R.id.accept_odds;
            LinearLayout acceptOdds = ViewBindings.findChildViewById(rootView, id);


            if (acceptOdds == null) {
                break missingId;
            }

            id = R.id.bonus_amount;
            TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);


            if (bonusAmount == null) {
                break missingId;
            }

            id = R.id.bonus_holder;
            FrameLayout bonusHolder = ViewBindings.findChildViewById(rootView, id);


            if (bonusHolder == null) {
                break missingId;
            }

            id = R.id.combination_amount;
            TextView combinationAmount = ViewBindings.findChildViewById(rootView, id);


            if (combinationAmount == null) {
                break missingId;
            }

            id = R.id.combination_num_holder;
            FrameLayout combinationNumHolder = ViewBindings.findChildViewById(rootView, id);


            if (combinationNumHolder == null) {
                break missingId;
            }

            id = R.id.item_number_label;
            TextView itemNumberLabel = ViewBindings.findChildViewById(rootView, id);


            if (itemNumberLabel == null) {
                break missingId;
            }

            id = R.id.message_holder;
            LinearLayout messageHolder = ViewBindings.findChildViewById(rootView, id);


            if (messageHolder == null) {
                break missingId;
            }

            id = R.id.neto_amount_holder;
            FrameLayout netoAmountHolder = ViewBindings.findChildViewById(rootView, id);


            if (netoAmountHolder == null) {
                break missingId;
            }

            // number is a TextView found by id like the rest; the binding never reads or writes
            // its text.
            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);


            if (number == null) {
                break missingId;
            }

            id = R.id.pay_in_amount;
            TextView payInAmount = ViewBindings.findChildViewById(rootView, id);


            if (payInAmount == null) {
                break missingId;
            }

            // The only non-TextView, non-layout leaf besides the radio buttons; a view with this
            // id but another class would make the assignment fail with ClassCastException.
            id = R.id.pay_in_progress;
            ProgressBar payInProgress = ViewBindings.findChildViewById(rootView, id);


            if (payInProgress == null) {
                break missingId;
            }

            id = R.id.payin_payout_holder;
            LinearLayout payinPayoutHolder = ViewBindings.findChildViewById(rootView, id);


            if (payinPayoutHolder == null) {
                break missingId;
            }

            id = R.id.payout_amount_potential;
            TextView payoutAmountPotential = ViewBindings.findChildViewById(rootView, id);


            if (payoutAmountPotential == null) {
                break missingId;
            }

            id = R.id.payouttax_amount;
            TextView payouttaxAmount = ViewBindings.findChildViewById(rootView, id);


            if (payouttaxAmount == null) {
                break missingId;
            }

            id = R.id.paytax_amount;
            TextView paytaxAmount = ViewBindings.findChildViewById(rootView, id);


            if (paytaxAmount == null) {
                break missingId;
            }

            // peek_layout falls between paytax_amount and per_combination_amount in the
            // alphabetical order, so its absence is reported only if all earlier views exist.
            id = R.id.peek_layout;
            RelativeLayout peekLayout = ViewBindings.findChildViewById(rootView, id);


            if (peekLayout == null) {
                break missingId;
            }

            id = R.id.per_combination_amount;
            TextView perCombinationAmount = ViewBindings.findChildViewById(rootView, id);


            if (perCombinationAmount == null) {
                break missingId;
            }

            id = R.id.quota;
            TextView quota = ViewBindings.findChildViewById(rootView, id);


            if (quota == null) {
                break missingId;
            }

            // No lookup: the root is cast and reused. This runs only after twenty-one lookups
            // succeed, so a missing earlier view is reported before a wrong root type raises
            // ClassCastException.
            LinearLayout selectPeek = (LinearLayout) rootView;

            // Lookups resume after the root step with the tax holders, then the ticket views, the
            // total label and the win views.
            id = R.id.tax_in_holder;
            FrameLayout taxInHolder = ViewBindings.findChildViewById(rootView, id);


            if (taxInHolder == null) {
                break missingId;
            }

            id = R.id.tax_out_holder;
            FrameLayout taxOutHolder = ViewBindings.findChildViewById(rootView, id);


            if (taxOutHolder == null) {
                break missingId;
            }

            id = R.id.ticket_payin;
            LinearLayout ticketPayin = ViewBindings.findChildViewById(rootView, id);


            if (ticketPayin == null) {
                break missingId;
            }

            id = R.id.ticket_payin_group;
            LinearLayout ticketPayinGroup = ViewBindings.findChildViewById(rootView, id);


            if (ticketPayinGroup == null) {
                break missingId;
            }

            id = R.id.ticket_payin_header;
            TextView ticketPayinHeader = ViewBindings.findChildViewById(rootView, id);


            if (ticketPayinHeader == null) {
                break missingId;
            }

            id = R.id.ticket_payin_label;
            TextView ticketPayinLabel = ViewBindings.findChildViewById(rootView, id);


            if (ticketPayinLabel == null) {
                break missingId;
            }

            id = R.id.ticket_payout_header;
            TextView ticketPayoutHeader = ViewBindings.findChildViewById(rootView, id);


            if (ticketPayoutHeader == null) {
                break missingId;
            }

            id = R.id.total_odd_label;
            TextView totalOddLabel = ViewBindings.findChildViewById(rootView, id);


            if (totalOddLabel == null) {
                break missingId;
            }

            id = R.id.win_holder;
            FrameLayout winHolder = ViewBindings.findChildViewById(rootView, id);


            if (winHolder == null) {
                break missingId;
            }

            id = R.id.win_plus_bonus_amount;
            TextView winPlusBonusAmount = ViewBindings.findChildViewById(rootView, id);


            if (winPlusBonusAmount == null) {
                break missingId;
            }

            // The last of the thirty-two lookups; passing this check is the only way to reach the
            // return.
            id = R.id.win_plus_bonus_holder;
            FrameLayout winPlusBonusHolder = ViewBindings.findChildViewById(rootView, id);


            if (winPlusBonusHolder == null) {
                break missingId;
            }

            // rootView and selectPeek receive the same cast root object; every other argument is a
            // non-null view found above.
            return new IncludePaymentInfoBinding((LinearLayout) rootView, acceptHigher, acceptHigherAndLower, acceptNone, acceptOdds, bonusAmount, bonusHolder, combinationAmount, combinationNumHolder, itemNumberLabel, messageHolder, netoAmountHolder, number, payInAmount, payInProgress, payinPayoutHolder, payoutAmountPotential, payouttaxAmount, paytaxAmount, peekLayout, perCombinationAmount, quota, selectPeek, taxInHolder, taxOutHolder, ticketPayin, ticketPayinGroup, ticketPayinHeader, ticketPayinLabel, ticketPayoutHeader, totalOddLabel, winHolder, winPlusBonusAmount, winPlusBonusHolder);
        }
        // For example, if tax_out_holder is absent, id was last set to R.id.tax_out_holder, so
        // getResourceName yields its full name for the message. Everything before it in the order
        // has already been found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
