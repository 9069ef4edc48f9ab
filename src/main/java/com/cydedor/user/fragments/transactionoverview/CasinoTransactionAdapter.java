/*
 * Shows casino transfers by reusing the base adapter's row holder and its casinoTransactions list.
 * Each row takes the entry at its position and fills in a time, a type label, an amount in either
 * the incoming or outgoing column, and a status line. Both the type and the status go through one
 * lookup that turns a name into a string resource id.
 */
package com.cydedor.user.fragments.transactionoverview;

import android.view.View;

import com.cydedor.R;
import com.cydedor.backend.domain.casino.CasinoTransaction;

import java.util.Date;

public class CasinoTransactionAdapter extends TransactionAdapter {

    @Override
    public void onBindViewHolder(TransactionAdapter.TransactionViewHolder holder, int position)
    {
        CasinoTransaction transaction = casinoTransactions.get(position);

        // Creation time arrives as a string of epoch milliseconds. It is parsed to a long and
        // shown only as hours, minutes and seconds, so two rows from different days can show the
        // same text.
        holder.time.setText(dayHourMinuteSecond.format(new Date(Long.parseLong(transaction.getCreationTime()))));
        holder.type.setText(toString(transaction.getTypeName()));

        String amount = transaction.getAmount() + " " + transaction.getCurrencyName();

        // A type name that matches neither constant leaves both flags false, so both columns show
        // "-".
        boolean in = transaction.getTypeName().equals(Type.FROM_OMEGA_TO_MOZZART.name());
        boolean out = transaction.getTypeName().equals(Type.FROM_MOZZART_TO_OMEGA.name());

        holder.to_account.setText(in ? ("" + amount) : "-");
        holder.from_account.setText(out ? ("" + amount) : "-");

        holder.code_holder.setVisibility(View.VISIBLE);
        holder.code_name.setText(R.string.transaction_status);
        // toString returns a resource id, not text, so the id is resolved through the view's
        // context. The leading space separates the value from the label set just above.
        holder.code.setText(" " + holder.code_name.getContext().getString(toString(transaction.getStatusName())));
    }

    public enum Type
    {
        FROM_MOZZART_TO_OMEGA,
        FROM_OMEGA_TO_MOZZART,
    }

    /**
     * Maps either a Type or a Status name to a string resource id through one chain of
     * comparisons. Any other name falls back to the unknown-status string, and a null name throws
     * NullPointerException from equals.
     */
    private int toString(String typeName)
    {
        return typeName.equals(Type.FROM_OMEGA_TO_MOZZART.name()) ? R.string.from_omega_to_mozzart :
                (typeName.equals(Type.FROM_MOZZART_TO_OMEGA.name()) ? R.string.from_mozzart_to_omega :
                (typeName.equals(Status.SUCCESSFULLY_RESOLVED.name()) ? R.string.error_code_ok :
                (typeName.equals(Status.UNSUCCESSFULLY_RESOLVED.name()) ? R.string.ab_fail :
                (typeName.equals(Status.FATAL_ERROR.name()) ? R.string.fatal_error_status :
                (typeName.equals(Status.TRANSFER_FROM_PRIMARY_COMPLETED.name()) ? R.string.transfer_from_primary_comp :
                 R.string.unknown_status)))));
    }

    public enum Status
    {
        UNSUCCESSFULLY_RESOLVED,
        SUCCESSFULLY_RESOLVED,
        FATAL_ERROR,
        TRANSFER_FROM_PRIMARY_COMPLETED,
    }

    @Override
    public int getItemCount()
    {
        // Counts only the casino list, whatever state the base class holds.
        return casinoTransactions.size();
    }
}
