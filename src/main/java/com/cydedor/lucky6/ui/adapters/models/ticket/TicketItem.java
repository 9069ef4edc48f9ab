/*
 * Abstract model for one row of a ticket list, which binds itself into a TicketRowHolder,
 * evaluates that row against a list of Lucky6Number values and names the layout it needs. The draw
 * round is stored through the chainable withDrawRound, and getTicket yields null unless a subclass
 * overrides it.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.List;

public abstract class TicketItem {

    public interface FavouriteListener {
        List<Integer> getFavouriteBalls();
        void favouriteBalls();
    }

    public interface OnTicketSelected {
        void selectTicket(TicketPayInRequest.Ticket ticket);
    }


    private long drawRound;
    /**
     * Package-private so subclasses in this package can read it; false until
     * hideEarlyTicketEvaluation(true) is called.
     */
    boolean hideEarlyTicketEvaluation = false;

    public void hideEarlyTicketEvaluation(boolean hide){
        hideEarlyTicketEvaluation = hide;
    }

    public TicketItem withDrawRound(long drawRound){
        this.drawRound = drawRound;
        return this;
    }

    public long getDrawRound() {
        return drawRound;
    }

    public TicketPayInRequest.Ticket getTicket() {
        return null;
    }

    public abstract void bindView(TicketRowHolder holder);
    public abstract void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> luckyNumbers);
    public abstract int getLayoutId();
}
