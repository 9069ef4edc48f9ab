/*
 * Holds the views of any ticket offer row. One holder type serves every item layout, and
 * findViewById yields null for ids the inflated layout lacks, so each item binds only the fields
 * its own layout has.
 */
package com.cydedor.milionare.offer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.milionare.R;
import com.cydedor.milionare.views.OddValuesView;

import rx.Subscription;

public class TicketOfferBaseHolder extends BaseViewHolder {

    public TextView title;
    public TextView counter;
    public TextView home;
    public TextView visitor;
    public OddValuesView oddValuesView;
    public TextView leagueName;
    public TextView matchTime;
    public TextView info;
    public AppCompatButton payin;
    public TextView value;

    /**
     * Set from the adapter's clickable flag; the header item applies it to the row's enabled
     * state.
     */
    public boolean enabled;
    public int position;

    /**
     * Kept on the holder so that a rebind can cancel the countdown left running by the previous
     * item.
     */
    public Subscription counterObservableSubscription;

    public TicketOfferBaseHolder(View v, boolean enabled) {
        super(v);
        title = v.findViewById(R.id.title);
        counter = v.findViewById(R.id.counter);
        home = v.findViewById(R.id.home);
        visitor = v.findViewById(R.id.visitor);
        oddValuesView = v.findViewById(R.id.odd_values);
        leagueName = v.findViewById(R.id.league_name);
        matchTime = v.findViewById(R.id.match_time);
        info = v.findViewById(R.id.info);
        payin  = v.findViewById(R.id.payin);
        value  = v.findViewById(R.id.value);

        this.enabled = enabled;
    }
}
