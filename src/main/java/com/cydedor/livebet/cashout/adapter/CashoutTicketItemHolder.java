/*
 * Caches the child views of one cash-out ticket row, so binding code reaches them through fields
 * instead of repeated lookups.
 */
package com.cydedor.livebet.cashout.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.livebet.R;

public class CashoutTicketItemHolder extends BaseViewHolder {

    public ViewGroup matchHolder;
    public TextView payinAmount;
    public TextView date;
    public TextView payoutAmount;
    public TextView description;
    public TextView value;
    public View cashoutAction;
    public TextView cashoutAmount;

    /**
     * Each view is looked up once, when the holder is built; findViewById yields null for any id
     * missing from the row layout, and CashoutTicketItem.bindView fills these public fields.
     */
    public CashoutTicketItemHolder(View view) {
        super(view);
        matchHolder = view.findViewById(R.id.match_holder);
        payinAmount = view.findViewById(R.id.payin_amount);
        date = view.findViewById(R.id.date);
        payoutAmount = view.findViewById(R.id.payout_amount);
        description = view.findViewById(R.id.description);
        value = view.findViewById(R.id.value);
        cashoutAction = view.findViewById(R.id.cashout_action);
        cashoutAmount = view.findViewById(R.id.cashout_amount);
    }

}
