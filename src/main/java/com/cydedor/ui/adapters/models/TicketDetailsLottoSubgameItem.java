/*
 * Ticket details row for one lotto sub-game with a caller-chosen type code, holding its name,
 * quota and status, and colouring the holder's odd value text by that status.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.ui.adapters.holders.TicketDetailsItemViewHolder;
import com.cydedor.ui.utils.TicketUtils;

public class TicketDetailsLottoSubgameItem extends TicketDetailsItem {

    private String name;

    private double quota;

    private String subgameStatus;

    public TicketDetailsLottoSubgameItem(int type, String name, double quota, String subgameStatus) {
        super(type);
        this.name = name;
        this.quota = quota;
        this.subgameStatus = subgameStatus;
    }

    public void setMatchColor(TicketDetailsItemViewHolder holder) {
        Context context = holder.itemView.getContext();
        // The status code is turned into localized text first, and the checks below compare
        // against localized strings, so the colour follows whatever text TicketUtils returns.
        String status = TicketUtils.getTicketStatus(context, subgameStatus);

        int statusColor = 0;

        // Winning shows green, losing red and canceled orange.
        if (status.equals(context.getString(R.string.winner))) {
            statusColor = ContextCompat.getColor(context, R.color.green);
        } else if (status.equals(context.getString(R.string.looser))) {
            statusColor = ContextCompat.getColor(context, R.color.md_red_400);
        } else if (
                status.equals(context.getString(R.string.canceled))) {
            statusColor = ContextCompat.getColor(context, R.color.mozzart_orange);
        } else {
            // Any other status, unknown ones included, uses the colour behind the theme's
            // mainColor60 attribute.
            TypedValue colorTypedValue = new TypedValue();
            holder.itemView.getContext().getTheme().resolveAttribute(R.attr.mainColor60, colorTypedValue, true);
            statusColor = ContextCompat.getColor(holder.itemView.getContext(), colorTypedValue.resourceId);
        }

        holder.oddValue.setTextColor(statusColor);
    }

    public String getName() {
        return name;
    }

    public double getQuota() {
        return quota;
    }

}
