/*
 * Shows one bet slip as an image whose drawable follows the ticket's status, and opens the
 * ticket's details on tap. The status is turned into a WinStatus once, in the constructor, and
 * bindView only reads it. A null ticket gives a placeholder slip, and no click handler is set for
 * it.
 */
package com.cydedor.ui.acivities.gladiator.adapter;

import android.widget.ImageView;

import com.cydedor.R;
import com.cydedor.models.gladiator.TicketItem;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.utils.TicketUtils;

public class GladiatorBetSlipItem extends GladiatorBaseItem {

    public enum WinStatus {
        WIN, LOSE, ACTIVE
    }

    /**
     * Left null when the ticket is null; bindView checks the ticket first, so that null is never
     * read.
     */
    private WinStatus winStatus;

    private final TicketItem ticketItem;

    public GladiatorBetSlipItem(TicketItem ticketItem) {
        this.ticketItem = ticketItem;

        if (ticketItem == null ) {
            return;
        }
        // Ticket status 3 is a lost ticket, 5 a won one; anything else is still active
        switch ((int) ticketItem.getTicketStatusId()) {
            case 3:
                winStatus = WinStatus.LOSE;
                break;
            case 5:
                winStatus = WinStatus.WIN;
                break;
            default:
                winStatus = WinStatus.ACTIVE;
                break;
        }
    }

    @Override
    public void bindView(GladiatorItemViewHolder holder, int position) {
        if (ticketItem == null) {
            ((ImageView)holder.itemView).setImageResource(R.drawable.ic_gladiator_placeholder_slip);
        } else {
            if (winStatus == WinStatus.WIN) {
                ((ImageView) holder.itemView).setImageResource(R.drawable.ic_gladiator_winning_slip);
            } else if (winStatus == WinStatus.LOSE) {
                ((ImageView) holder.itemView).setImageResource(R.drawable.ic_gladiator_loosing_slip);
            } else {
                ((ImageView) holder.itemView).setImageResource(R.drawable.ic_gladiator_active_slip);
            }

            // Live bets go through the implicit intent from createIntent; other tickets go to
            // TicketDetailsActivity with the TID passed through TicketUtils.formatTid.
            holder.itemView.setOnClickListener(v -> {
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
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_gladiator_betslip;
    }
}
