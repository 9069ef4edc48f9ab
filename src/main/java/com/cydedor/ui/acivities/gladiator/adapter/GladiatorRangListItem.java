/*
 * Binds one daily ranking row: the tickets of the player's first day fill the slip container, one
 * child per ticket, followed by order, name, points and prize. Each slip's drawable follows its
 * ticket status, and a tap opens the ticket's details the same way GladiatorBetSlipItem does.
 */
package com.cydedor.ui.acivities.gladiator.adapter;

import android.view.View;
import android.widget.ImageView;

import com.cydedor.R;
import com.cydedor.models.gladiator.PlayerDaysRank;
import com.cydedor.models.gladiator.TicketItem;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.utils.TicketUtils;

import java.util.Locale;

public class GladiatorRangListItem extends GladiatorBaseItem {

    private final PlayerDaysRank playerDaysRank;

    public GladiatorRangListItem(PlayerDaysRank playerDaysRank) {
        this.playerDaysRank = playerDaysRank;
    }

    @Override
    public void bindView(GladiatorItemViewHolder holder, int position) {
        // Only day 0 is read, so the day list needs at least one entry and the container at least
        // as many children as that day has tickets.
        for (int i = 0; i < playerDaysRank.getDays().get(0).getTicketItems().size(); i++) {
            TicketItem ticketItem = playerDaysRank.getDays().get(0).getTicketItems().get(i);
            View view = holder.betSlipsContainer.getChildAt(i);
            // Status 5 is won and 3 lost, as in GladiatorBetSlipItem.
            if (ticketItem.getTicketStatusId() == 5) {
                ((ImageView) view).setImageResource(R.drawable.ic_gladiator_winning_slip);
            } else if (ticketItem.getTicketStatusId() == 3) {
                ((ImageView) view).setImageResource(R.drawable.ic_gladiator_loosing_slip);
            } else {
                ((ImageView) view).setImageResource(R.drawable.ic_gladiator_active_slip);
            }
            view.setOnClickListener(v -> {
                if (ticketItem.isLivebet()) {
                    v.getContext().startActivity(createIntent(v.getContext(), ticketItem));
                } else {
                    TicketDetailsActivity.showScannedSportTicketDetails(
                            v.getContext(),
                            TicketUtils.formatTid(String.valueOf(ticketItem.getTid())),
                            true,
                            ticketItem);
                }
            });
        }
        // Children past the ticket count are blanked and lose their listeners, so a recycled view
        // drops slips from an earlier player; with 2 tickets and 5 slots, slots 2 to 4 are
        // cleared.
        for (int i = playerDaysRank.getDays().get(0).getTicketItems().size();
                i < holder.betSlipsContainer.getChildCount(); i++) {
            View view = holder.betSlipsContainer.getChildAt(i);
            ((ImageView) view).setImageDrawable(null);
            view.setOnClickListener(null);
        }

        // Locale.US keeps a dot as the decimal separator whatever the device locale; points get
        // two decimals, so 12.5 shows as 12.50.
        holder.rangPosition.setText(String.format(Locale.US, "%d.", playerDaysRank.getOrder()));
        holder.userName.setText(playerDaysRank.getUsername());
        holder.userPoints.setText(String.format(Locale.US, "%.2f", playerDaysRank.getPoints()));
        holder.userPrize.setText(moneyInputFormat.formatPayout(playerDaysRank.getPrize()));
    }


    @Override
    public int getLayoutType() {
        return R.layout.item_gladiator_daily_rang_list_row;
    }
}
