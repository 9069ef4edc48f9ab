/*
 * Base for the gladiator row types, all bound into GladiatorItemViewHolder; it gives subclasses a
 * payout formatter and builds the intent that opens a ticket's details.
 */
package com.cydedor.ui.acivities.gladiator.adapter;

import android.content.Context;
import android.content.Intent;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.gladiator.TicketItem;

public abstract class GladiatorBaseItem implements BaseListItem<GladiatorItemViewHolder> {

    protected MoneyInputFormat moneyInputFormat = MoneyInputFormat.getMozzartInstance();

    /**
     * The intent carries only an action read from a string resource, so the system resolves it by
     * intent filter; TID is sent as a string and HIDE_PRIVATE_DATA is always true.
     */
    protected Intent createIntent(Context context, TicketItem ticketItem) {
        Intent intent = new Intent();
        intent.setAction(context.getString(R.string.INTENT_TICKET_DETAILS_ACTION));
        intent.putExtra("TID", String.valueOf(ticketItem.getTid()));
        intent.putExtra("HIDE_PRIVATE_DATA", true);
        intent.putExtra("GLADIATOR_TICKET_ITEM", ticketItem);

        // If isLivebet throws, the stack trace is printed and the intent is returned without a
        // TYPE extra.
        try {
            if (ticketItem.isLivebet()) {
                intent.putExtra("TYPE", "LIVEBET");
            } else {
                intent.putExtra("TYPE", "SPORT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }
}
