/*
 * One list row for a deposit history entry. It binds the upper-cased limit status, the
 * payout-formatted limit amount and the valid-to date into a DepositHistoryViewHolder, and names
 * item_deposit_history as its layout.
 */
package com.cydedor.ui.acivities.deposit;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.deposit.DepositHistory;

public class DepositHistoryItem implements BaseListItem<DepositHistoryViewHolder> {
    private final DepositHistory depositHistory;
    private final MoneyInputFormat moneyInputFormat;

    public DepositHistoryItem(DepositHistory depositHistory, MoneyInputFormat moneyInputFormat) {
        this.depositHistory = depositHistory;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public void bindView(DepositHistoryViewHolder viewHolder, int position) {
        viewHolder.status.setText(depositHistory.getLimitStatus().toUpperCase());
        viewHolder.amount.setText(moneyInputFormat.formatPayout(depositHistory.getLimitAmount()));
        // A missing valid-to date clears the date text, so a reused holder does not show the date
        // of an earlier row.
        if(depositHistory.getValidTo() != null)
            viewHolder.date.setText(depositHistory.getValidTo().getDate());
        else
            viewHolder.date.setText("");
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_deposit_history;
    }
}
