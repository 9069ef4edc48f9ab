/*
 * Binds one match of a predefined ticket: team names, league, a formatted start time and the odds
 * view. The odds view gets the presenter, the match and the ticket id before being told to display
 * values only.
 */
package com.cydedor.milionare.offer.adapter.items;

import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedTicket;
import com.cydedor.milionare.R;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MatchTicketOfferItem extends AbstractTicketOfferItem {

    protected PredefinedTicket ticket;
    protected PredefinedMatch match;

    /**
     * The pattern gives the weekday abbreviation, hours and minutes, then day and month with
     * trailing dots, in the device locale; each item keeps its own formatter instance.
     */
    private final DateFormat dayFormat = new SimpleDateFormat("EEE HH:mm dd.MM.", Locale.getDefault());

    public MatchTicketOfferItem(PredefinedTicket ticket, PredefinedMatch match) {
        this.ticket = ticket;
        this.match = match;
    }

    @Override
    public void bindView(TicketOfferBaseHolder h, int position) {
        h.home.setText(match.getHome());
        h.visitor.setText(match.getVisitor());
        h.oddValuesView.setAdapterInterface(adapterPresenter);
        h.oddValuesView.setMatch(match);
        h.oddValuesView.setCode(ticket.getId());
        h.oddValuesView.setPredefinedTicketId(String.valueOf(ticket.getId()));
        h.oddValuesView.displayValuesOnly(match);
        h.matchTime.setText(dayFormat.format(new Date(match.getTime().getTimeInMillis())));
        h.leagueName.setText(match.getCompetition().getName());
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_pred_match_ticket_offer;
    }
}
