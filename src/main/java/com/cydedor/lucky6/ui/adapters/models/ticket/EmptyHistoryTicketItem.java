/*
 * Ticket entry that only supplies the item_empty_history layout. bindView and evaluateBetSlipRow
 * do nothing, so the inflated layout is shown as it is.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.List;

public class EmptyHistoryTicketItem extends TicketItem {

    @Override
    public int getLayoutId() {
        return R.layout.item_empty_history;
    }

    @Override
    public void bindView(TicketRowHolder holder) {

    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> results) {

    }

}
