/*
 * List adapter for transaction rows of any item type bound to TransactionViewHolder. It creates
 * holders for inflated views and replaces its whole item list on setItems.
 */
package com.cydedor.common.screens.account.adapter;

import android.view.View;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.adapter.CommonListAdapter;

import java.util.List;

public class TransactionsListAdapter<T extends BaseListItem<TransactionViewHolder>>
        extends CommonListAdapter<T, TransactionViewHolder> {

    public TransactionsListAdapter(List<T> items) {
        super(items);
    }

    @Override
    protected TransactionViewHolder createViewHolder(View itemView) {
        return new TransactionViewHolder(itemView);
    }

    @Override
    public void setItems(List<T> items) {
        // Copies into the existing list rather than keeping the caller's list, then redraws every
        // row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
