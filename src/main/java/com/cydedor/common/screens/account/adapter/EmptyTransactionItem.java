/*
 * Placeholder row with no transaction, so bindView is overridden to do nothing instead of reading
 * one.
 */
package com.cydedor.common.screens.account.adapter;

import com.cydedor.common.R;

public class EmptyTransactionItem extends TransactionRowItem {

    public EmptyTransactionItem() {
        super(null, null);
    }

    @Override
    public void bindView(TransactionViewHolder holder, int position) {

    }

    @Override
    public int getLayoutType() {
        return R.layout.item_empty_transactions;
    }
}
