/*
 * Shows a played match like a normal match row, then marks the winning odd and disables the odds
 * view so nothing can be picked.
 */
package com.cydedor.milionare.offer.adapter.items;

import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;

public class FinishedMatchTicketOfferItem extends MatchTicketOfferItem {

    public FinishedMatchTicketOfferItem(PredefinedTicket ticket, PredefinedMatch match) {
        super(ticket, match);
    }

    @Override
    public void bindView(TicketOfferBaseHolder h, int position) {
        super.bindView(h, position);

        h.oddValuesView.selectPosition(match.getWinnerOddPosition());
        h.oddValuesView.setEnabled(false);
    }

}
