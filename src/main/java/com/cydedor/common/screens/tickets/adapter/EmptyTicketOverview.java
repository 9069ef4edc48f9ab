/*
 * Blank placeholder row: it supplies the empty-ticket layout and binds nothing, so the null
 * transaction and format passed up are never read.
 */
package com.cydedor.common.screens.tickets.adapter;

import com.cydedor.common.R;
import com.cydedor.common.screens.account.adapter.TransactionViewHolder;

public class EmptyTicketOverview extends TicketOverviewItem {

    public EmptyTicketOverview() {
        super(null,null);
    }


    @Override
    public int getLayoutType() {
        return R.layout.item_empty_ticket_row;
    }

    @Override
    public void bindView(TransactionViewHolder holder, int position) {
        //no do anything
    }
}
