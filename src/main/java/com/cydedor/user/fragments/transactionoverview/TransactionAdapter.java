/*
 * Binds a user's transaction history into a RecyclerView in one of two modes chosen by an integer
 * state. State 0 shows account documents with a localized type, an amount in the incoming or
 * outgoing column, an optional code and the balance. Any other state shows the skrillTransactions
 * list with email, time, amount and status. getItemCount, getItemViewType and onBindViewHolder all
 * read the state, so they always agree on which list and layout are in use. The setters replace
 * lists without notifying, so callers refresh the adapter afterwards. The casinoTransactions list
 * is not read in this class; the casino subclass binds from it.
 */
package com.cydedor.user.fragments.transactionoverview;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.casino.CasinoTransaction;
import com.cydedor.backend.domain.interchange.user.AccountDocument;
import com.cydedor.backend.domain.interchange.user.SkrillTransaction;
import com.cydedor.backend.domain.interchange.user.SkrillTransactionStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>
{
    /**
     * Each list starts empty, so counting and binding work before any setter runs. The setters
     * swap the reference held here rather than adding to these lists.
     */
    protected List<AccountDocument> transactions = new ArrayList<>();
    protected List<SkrillTransaction> skrillTransactions = new ArrayList<>();
    protected List<CasinoTransaction> casinoTransactions = new ArrayList<>();

    /**
     * Despite its name, the pattern holds only hours, minutes and seconds. One instance is shared
     * by every bind of this adapter.
     */
    public final SimpleDateFormat dayHourMinuteSecond = new SimpleDateFormat("HH:mm:ss");
    /**
     * 0 selects the account-document mode; any other value selects the second list.
     */
    private int state = 0;

    public TransactionAdapter()
    {
    }

    public void setState(int state)
    {
        // Only a real change triggers notifyDataSetChanged, so choosing the tab that is already
        // active does not rebind. Because getItemViewType returns the state, a change also makes
        // the list create holders with the other layout.
        int oldState = this.state;
        this.state = state;
        if (oldState != state)
            notifyDataSetChanged();
    }

    /**
     * The view type follows the state, so a state change makes the pool create holders with the
     * matching layout.
     */
    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View recycledView;
        // viewType equals the state, so 0 inflates the layout bound in the state-0 branch and
        // every other value inflates the second one.
        if (viewType == 0)
            recycledView = LayoutInflater.from(parent.getContext()).inflate(2131493231, parent, false);
        else
            recycledView = LayoutInflater.from(parent.getContext()).inflate(2131493201, parent, false);

        return new TransactionViewHolder(recycledView);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position)
    {
        if (state == 0) {
            AccountDocument doc = transactions.get(position);
            // The comparisons below use this localized label rather than the raw code, so codes
            // that map to the same string behave alike. For example, TICKET_OUTCOME and
            // VIRTUAL_TICKET_OUTCOME both become ticket_payin and count as outgoing.
            String docType = parseDocType(holder.itemView.getContext(), doc.getType());
            String amount;

            // For these three types, the reserved amount replaces the document amount when present
            // and gets the money_value suffix. Without reservation info, or with a null reserved
            // amount, the plain amount is shown without a suffix.
            if (docType.equals(holder.itemView.getContext().getString(R.string.ipay_payin)) ||
                    docType.equals(holder.itemView.getContext().getString(R.string.bank_account_payout)) ||
                    docType.equals(holder.itemView.getContext().getString(R.string.trustly_reservation_transaction)))
            {
                if (doc.getBankAccountReservationInfo() == null || doc.getBankAccountReservationInfo().getAmount() == null)
                    amount = doc.getAmount();
                else
                    amount = doc.getBankAccountReservationInfo().getAmount() +
                            holder.itemView.getContext().getString(R.string.money_value);
            }
            else
                amount = doc.getAmount();

            holder.time.setText(dayHourMinuteSecond.format(new Date(doc.getTime())));
            holder.type.setText(docType);

            // A label found in neither set puts "-" in both columns. Membership decides the
            // column: an ipay_payin document shows its amount only under to_account, and a
            // bank_account_payout document only under from_account.
            boolean in = docType.equals(holder.itemView.getContext().getString(R.string.ticket_payout)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.sms_voucher)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.payin_by_payment_card)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.payin_transaction)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.ipay_payin)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.financ_voucher_payin)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.lucky6_payout)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.trustly_payin_transaction));

            boolean out = docType.equals(holder.itemView.getContext().getString(R.string.advance_reservation)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.ticket_payin)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.bank_account_payout)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.lucky6_payin)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.trustly_payout_transaction)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.trustly_reservation_transaction)) |
                    docType.equals(holder.itemView.getContext().getString(R.string.mpesa_reservation));

            holder.to_account.setText(in ? ("" + amount) : "-");
            holder.from_account.setText(out ? ("" + amount) : "-");
            // The code row appears only for ADVANCE_RESERVATION documents, and only when the
            // integer resource read here is not 2. The raw type is tested here, not the label.
            // Holders are recycled, so every other row hides the code row again.
            if (doc.getType().equals("ADVANCE_RESERVATION") &&
                    holder.itemView.getContext().getResources().getInteger(2131361804) != 2)
            {
                holder.code_holder.setVisibility(View.VISIBLE);
                // Shows the security number when present, otherwise the document id.
                holder.code.setText(doc.getSecurityNumber() != null ? doc.getSecurityNumber().toString() :
                        doc.getId().toString());
            }
            else
                holder.code_holder.setVisibility(View.GONE);

            holder.balance.setText(doc.getBalanceAtTheTimeOfCreation());
        }
        else {
            // Any nonzero state reaches this branch. The status text comes from turning the state
            // into an id with getId and back into a status with getByValue.
            SkrillTransaction t = skrillTransactions.get(position);
            holder.email.setText(t.getSkrillEmail());
            holder.time.setText(dayHourMinuteSecond.format(new Date(t.getTime())));
            holder.amount.setText(t.getAmount());
            holder.status.setText(SkrillTransactionStatus.getByValue(SkrillTransactionStatus.getId(t.getState())).toString());
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Returning the state for every position keeps one layout across the whole list and ties
        // holder creation to the current mode.
        return state;
    }

    @Override
    public int getItemCount()
    {
        // Counts only the list of the current mode, so switching state without new data can change
        // the row count immediately.
        return state == 0 ? transactions.size() : skrillTransactions.size();
    }

    /**
     * Maps a raw document code to a localized label. Codes that have virtual and regular variants
     * share one label, and an unknown code is returned unchanged. A null type throws
     * NullPointerException from the string switch.
     */
    private String parseDocType(Context context, String type)
    {
        switch (type)
        {
            case "ADVANCE_RESERVATION":
                type = context.getString(R.string.advance_reservation);
                break;
            case "TICKET_OUTCOME":
            case "VIRTUAL_TICKET_OUTCOME":
                type = context.getString(R.string.ticket_payin);
                break;
            case "TICKET_INCOME":
            case "VIRTUAL_TICKET_INCOME":
                type = context.getString(R.string.ticket_payout);
                break;
            case "SMS_VOUCHER_PAY_IN":
                type = context.getString(R.string.sms_voucher);
                break;
            case "ADVANCE_INCOME_CARD":
                type = context.getString(R.string.payin_by_payment_card);
                break;
            case "ADVANCE_INCOME":
                type = context.getString(R.string.payin_transaction);
                break;
            case "IPAY_PAY_IN":
                type = context.getString(R.string.ipay_payin);
                break;
            case "BANK_ACCOUNT_RESERVATION":
                type = context.getString(R.string.bank_account_payout);
                break;
            case "FINANC_VOUCHER_PAY_IN":
                type = context.getString(R.string.financ_voucher_payin);
                break;
            case "LUCKY_SIX_TICKET_PAYIN":
                type = context.getString(R.string.lucky6_payin);
                break;
            case "LUCKY_SIX_TICKET_PAYOUT":
                type = context.getString(R.string.lucky6_payout);
                break;
            case "TRUSTLY_PAY_IN":
                type = context.getString(R.string.trustly_payin_transaction);
                break;
            case "TRUSTLY_PAY_OUT":
                type = context.getString(R.string.trustly_payout_transaction);
                break;
            case "TRUSTLY_RESERVATION":
                type = context.getString(R.string.trustly_reservation_transaction);
                break;
            case "ADVANCE_RESERVATION_BY_MPESA":
                type = context.getString(R.string.mpesa_reservation);
                break;
        }

        return type;
    }

    /**
     * None of the three setters notifies the adapter; the fragment calls notifyDataSetChanged
     * after setting lists.
     */
    public void setTransactions(List<AccountDocument> transactions) {
        this.transactions = transactions;
    }

    public void setSkrillTransactions(List<SkrillTransaction> skrillTransactions) {
        this.skrillTransactions = skrillTransactions;
    }

    public void setCasinoTransactions(List<CasinoTransaction> casinoTransactions) {
        this.casinoTransactions = casinoTransactions;
    }

    /**
     * One holder type serves both layouts. findViewById returns null for an id that is absent from
     * the inflated layout, so binding must use only the fields that exist in the current mode's
     * layout.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder
    {
        TextView time;
        TextView type;
        TextView to_account;
        TextView from_account;
        TextView code;
        TextView code_name;
        LinearLayout code_holder;
        TextView balance;

        TextView email;
        TextView amount;
        TextView status;

        public TransactionViewHolder(View itemView)
        {
            super(itemView);
            time = itemView.findViewById(com.cydedor.common.R.id.time);
            type = itemView.findViewById(R.id.text);
            to_account = itemView.findViewById(R.id.to_account);
            from_account = itemView.findViewById(R.id.from_account);
            code = itemView.findViewById(R.id.code);
            code_name = itemView.findViewById(R.id.code_name);
            code_holder = itemView.findViewById(R.id.code_holder);
            balance = itemView.findViewById(R.id.balance_account_text);

            email = itemView.findViewById(com.google.android.gms.R.id.email);
            amount = itemView.findViewById(R.id.amount);
            status = itemView.findViewById(R.id.status);
        }
    }
}
