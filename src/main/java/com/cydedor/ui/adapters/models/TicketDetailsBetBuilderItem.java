/*
 * Bet builder row in ticket details: built like an odd item but given type code 10, it exposes the
 * inherited odd and leaves match colouring untouched.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.Odd;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.ui.adapters.holders.TicketDetailsItemViewHolder;

public class TicketDetailsBetBuilderItem extends TicketDetailsOddItem {


    public TicketDetailsBetBuilderItem(TicketPayInRequest.EventOfferOdd oddValue, MoneyInputFormat moneyInputFormat) {
        super(oddValue, moneyInputFormat);

        setType(10);
    }

    public Odd getOdd() {
        return this.odd;
    }

    /**
     * Empty override, so the holder keeps its current colours.
     */
    @Override
    public void setMatchColor(TicketDetailsItemViewHolder holder) {
    }

}
