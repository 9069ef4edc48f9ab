/*
 * Transaction row with its own layout. After the common binding it always writes the withdrawal
 * code into the code view, even when the code is empty or the layout has no code holder.
 */
package com.cydedor.common.screens.account.adapter;

import com.cydedor.common.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.transactions.Transaction;

public class TransactionAvansRowItem extends TransactionRowItem {

    public TransactionAvansRowItem(Transaction transaction, MoneyInputFormat moneyInputFormat) {
        super(transaction, moneyInputFormat);
    }

    @Override
    public void bindView(TransactionViewHolder holder, int position) {
        super.bindView(holder, position);
        holder.code.setText(transaction.getWithdrawalCode());
    }


    @Override
    public int getLayoutType() {
        return R.layout.item_transaction_avans_reservation;
    }


}
