/*
 * Renders one Transaction into a TransactionViewHolder: date and time, ticket id, a signed and
 * coloured amount, and a description built from TransactionCommonItem's labels. Where the layout
 * has them, it also shows the withdrawal code, the balance after and a cancel button. Subclasses
 * reuse bindView and override getLayoutType to choose another layout. A CancelTransactionListener
 * set through setListener receives cancel clicks.
 */
package com.cydedor.common.screens.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cydedor.common.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.transactions.IncomeOutcomeFlag;
import com.cydedor.models.transactions.Transaction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Common row item for rendering transactions.
 */
public class TransactionRowItem extends TransactionCommonItem implements BaseListItem<TransactionViewHolder> {

    /**
     * Each item owns its formatters, built with the device locale at construction. The day pattern
     * gives day, month and short weekday, such as 05.03. followed by the weekday abbreviation.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM. EEE", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    protected final Transaction transaction;
    private final MoneyInputFormat moneyInputFormat;
    /**
     * Optional; while it is null, cancel clicks do nothing.
     */
    private CancelTransactionListener listener;

    public TransactionRowItem(Transaction transaction, MoneyInputFormat moneyInputFormat) {
        this.transaction = transaction;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public void bindView(TransactionViewHolder holder, int position) {

        final Context context = holder.itemView.getContext();

        // Requires a non-null transaction and time, which is why EmptyTransactionItem overrides
        // this method.
        holder.day.setText(dateFormat.format(new Date(transaction.getTime().getTimeInMillis())));
        holder.time.setText(timeFormat.format(new Date(transaction.getTime().getTimeInMillis())));

        holder.serialNumber.setText(transaction.getTicketId());
        holder.amount.setText(getTextAmount());
        holder.amount.setTextColor(getTextAmountColor(holder.itemView.getContext()));

        // Without a slip label the description is the type label alone; otherwise both are joined
        // as type label - slip label.
        if (TextUtils.isEmpty(getAdditionalDescription(context, transaction)))
            holder.description.setText(String.format("%s", getDescriptionText(context, transaction)));
        else
            holder.description.setText(String.format("%s - %s", getDescriptionText(context, transaction),
                    getAdditionalDescription(context, transaction)));

        // Views missing from the inflated layout are null, so each optional block is skipped for
        // layouts that lack it. Visibility is set in both branches because recycled holders keep
        // the state of the previous row.
        if (holder.codeHolder != null) {
            if (!TextUtils.isEmpty(transaction.getWithdrawalCode())) {
                holder.codeHolder.setVisibility(View.VISIBLE);
                holder.code.setText(transaction.getWithdrawalCode());

                // XPRESS slips label the code as a ticket id; every other slip type labels it as a
                // reservation code.
                if("XPRESS".equals(transaction.getSlipType())) {
                    holder.codeLabel.setText(R.string.ticket_id);
                } else {
                    holder.codeLabel.setText(R.string.account_code_reservation);
                }
            } else {
                holder.codeHolder.setVisibility(View.GONE);
            }
        }

        if (holder.balanceAfterLayout != null && holder.balanceAfter != null) {
            holder.balanceAfterLayout.setVisibility(View.VISIBLE);
            holder.balanceAfter.setText(moneyInputFormat.formatPayout(transaction.getBalanceAfter()));
        }

        if (holder.cancelTransaction != null) {

            if(transaction.getCanBeCanceled()) {
                holder.cancelTransaction.setVisibility(View.VISIBLE);

                // The listener is read at click time, so a listener set after binding still
                // receives the click.
                holder.cancelTransaction.setOnClickListener(v -> {
                    if(listener != null)
                        listener.cancelTransaction(transaction, holder.cancelTransaction.getContext());
                });
            } else {
                holder.cancelTransaction.setVisibility(View.GONE);
            }
        }
    }

    private int getTextAmountColor(Context context) {
        // Any flag other than INCOME, null included, is shown as outgoing: white here and a minus
        // sign in getTextAmount.
        if(transaction.getFlag() == IncomeOutcomeFlag.INCOME) {
            return ContextCompat.getColor(context, R.color.green);
        } else {
            return ContextCompat.getColor(context, R.color.white);
        }
    }

    /**
     * Prefixes the formatted amount with a sign and a space according to the flag. If an INCOME
     * amount formats as 100.00, the row shows + 100.00.
     */
    private String getTextAmount() {
        if(transaction.getFlag() == IncomeOutcomeFlag.INCOME){
            return String.format(Locale.getDefault(), "+ %s", moneyInputFormat.formatPayout(transaction.getAmount()));

        } else {
            return String.format(Locale.getDefault(), "- %s", moneyInputFormat.formatPayout(transaction.getAmount()));
        }
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_transactions_row;
    }

    public void setListener(CancelTransactionListener listener) {
        this.listener = listener;
    }

    public interface CancelTransactionListener {
        void cancelTransaction(Transaction transaction, Context context);
    }
}
