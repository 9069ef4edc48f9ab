/*
 * Adapts one transaction into a ticket row of the transactions list. bindView fills the holder's
 * day, time, amount and description views from the transaction and hides the serial number, using
 * the injected MoneyInputFormat for the amount. Tapping the row maps the transaction's slip type
 * string to a SlipType. Golden Race and Inspired slips only show a snackbar. Every other value,
 * including one that fails to parse, gets a ticket-details intent from createIntent, which is then
 * started.
 */
package com.cydedor.common.screens.tickets.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.common.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.screens.account.adapter.TransactionCommonItem;
import com.cydedor.common.screens.account.adapter.TransactionViewHolder;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.transactions.SlipType;
import com.cydedor.models.transactions.Transaction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TicketOverviewItem extends TransactionCommonItem implements BaseListItem<TransactionViewHolder> {


    private final Transaction transaction;
    private final MoneyInputFormat moneyInputFormat;
    /**
     * Both formatters follow the device's default locale, so the weekday name in the day column is
     * localized; the pattern gives day.month. followed by the short weekday.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM. EEE", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());


    public TicketOverviewItem(Transaction transaction, MoneyInputFormat moneyInputFormat) {
        this.transaction = transaction;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public void bindView(TransactionViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.day.setText(dateFormat.format(new Date(transaction.getTime().getTimeInMillis())));
        holder.time.setText(timeFormat.format(new Date(transaction.getTime().getTimeInMillis())));

        holder.serialNumber.setVisibility(View.GONE);
        holder.amount.setText(getTextAmount());
        holder.description.setText(String.format("%s", getAdditionalDescription(context, transaction)));
        holder.itemView.setOnClickListener(view -> {
            try {
                // valueOf throws for a null or unknown name; the catch only logs it, so such rows
                // still fall through to opening the details screen.
                SlipType type = SlipType.valueOf(transaction.getSlipType());
                if(type == SlipType.GOLDEN_RACE) {
                    Snackbar.make(holder.itemView, R.string.golden_race_not_supported, Snackbar.LENGTH_LONG).show();
                    return;
                }

                if(type == SlipType.INSPIRED) {
                    Snackbar.make(holder.itemView, R.string.inspired_not_supported, Snackbar.LENGTH_LONG).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intent = createIntent(view.getContext());
            view.getContext().startActivity(intent);

        });
    }

    /**
     * Builds an implicit intent whose action comes from a string resource, carrying the ticket id
     * as TID and a TYPE extra picked from the slip type; unknown or unparseable types get no TYPE
     * at all.
     */
    private Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(context.getString(R.string.INTENT_TICKET_DETAILS_ACTION));
        intent.putExtra("TID", transaction.getTicketId());
        try {
            SlipType type = SlipType.valueOf(transaction.getSlipType());
            switch (type) {
                // Sports and old live slips share the SPORT type and are the only ones flagged
                // WITH_SHARE_OPTION.
                case SPORTS_BETTING :
                case OLD_LIVE : {
                    intent.putExtra("TYPE", "SPORT");
                    intent.putExtra("WITH_SHARE_OPTION", true);
                    break;
                }
                // Three slip types collapse into LOTTO, and the LUCKY6 case below likewise covers
                // two.
                case LOTTO : case BALLS_OPPOSITE: case TOMBO: {
                    intent.putExtra("TYPE", "LOTTO");
                    break;
                }
                case VFL: {
                    intent.putExtra("TYPE", "VFL");
                    break;
                }
                case LIVEBET: {
                    intent.putExtra("TYPE", "LIVEBET");
                    break;
                }
                case SIMULATE : {
                    intent.putExtra("TYPE", "SIMULATE");
                    break;
                }
                case LUCKY6: case NSOFT_LUCKY6: {
                    intent.putExtra("TYPE", "LUCKY6");
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * The amount shows the grouping and decimal symbols of whichever MoneyInputFormat variant was
     * injected.
     */
    private String getTextAmount() {
        return moneyInputFormat.formatPayout(transaction.getAmount());
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_transactions_row;
    }
}
