/*
 * Backs the cash-out ticket list: each row is a BaseCashoutTicketItem bound through a
 * CashoutTicketItemHolder, and setData swaps the whole list.
 */
package com.cydedor.livebet.cashout.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.livebet.cashout.adapter.items.BaseCashoutTicketItem;

import java.util.List;

public class CashoutTicketAdapter extends CommonListAdapter<BaseCashoutTicketItem, CashoutTicketItemHolder> {

    public CashoutTicketAdapter(List<BaseCashoutTicketItem> items) {
        super(items);
    }

    @Override
    protected CashoutTicketItemHolder createViewHolder(View view) {
        return new CashoutTicketItemHolder(view);
    }

    /**
     * Refills the existing list instead of replacing the reference, then redraws every row; a null
     * list throws.
     */
    public void setData(List<BaseCashoutTicketItem> data){
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

}
