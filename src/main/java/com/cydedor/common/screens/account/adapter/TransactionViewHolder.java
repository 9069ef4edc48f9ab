/*
 * Holds the views of one transaction row, found once by id when the holder is created so binding
 * does not search the view tree again. findViewById returns null for ids absent from the inflated
 * layout, so optional views such as the code holder, balance-after views and cancel button may be
 * null. Callers check those before use.
 */
package com.cydedor.common.screens.account.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cydedor.common.R;
import com.cydedor.common.adapter.BaseViewHolder;

public class TransactionViewHolder extends BaseViewHolder {

    public TextView day;
    public TextView time;
    public TextView amount;
    public TextView description;
    public TextView serialNumber;
    public TextView code;
    public View balanceAfterLayout;
    public TextView balanceAfter;
    public View codeHolder;
    public Button cancelTransaction;
    public TextView codeLabel;

    public TransactionViewHolder(View itemView) {
        super(itemView);
        day = itemView.findViewById(R.id.day);
        time = itemView.findViewById(R.id.time);
        amount = itemView.findViewById(R.id.amount);
        description = itemView.findViewById(R.id.description);
        serialNumber = itemView.findViewById(R.id.serial_number);
        code = itemView.findViewById(R.id.code);
        balanceAfterLayout = itemView.findViewById(R.id.balance_after_layout);
        balanceAfter = itemView.findViewById(R.id.balance_after);
        codeHolder = itemView.findViewById(R.id.code_holder);
        cancelTransaction = itemView.findViewById(R.id.cancel_transaction);
        codeLabel = itemView.findViewById(R.id.code_label);
    }
}
