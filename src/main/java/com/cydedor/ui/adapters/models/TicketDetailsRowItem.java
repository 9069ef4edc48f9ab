/*
 * Adapts one match row of a ticket for the details list by wrapping a Row with its display match
 * number and id, and passes item type 2 to its superclass. The row either comes ready made, with
 * notifications enabled, or is built from a pay-in request row, with notifications disabled.
 * Getters then format its teams, start time and result for display.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.Game;
import com.cydedor.dto.Match;
import com.cydedor.dto.Odd;
import com.cydedor.dto.Row;
import com.cydedor.dto.TicketPayInRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TicketDetailsRowItem extends TicketDetailsItem {
    private Row row;

    /**
     * Shared by every instance and used by getStartTime, e.g. "05.03. Tue | 18:30".
     * SimpleDateFormat is not synchronized, so format with it from one thread at a time.
     */
    public static final SimpleDateFormat format = new SimpleDateFormat("dd.MM. EEE | HH:mm");

    private String matchNumber;

    private long matchId;

    public String subscription;

    public boolean hasNotifications;

    public TicketDetailsRowItem(Row row, String matchNumber, long matchId) {
        super(2);
        hasNotifications = true;
        this.row = row;
        this.matchNumber = matchNumber;
        this.matchId = matchId;
    }

    public TicketDetailsRowItem(TicketPayInRequest.BetSlipRow row, String matchNumber) {
        super(2);
        this.row = new Row();

        Match match = new Match();
        // The event id is cast to int for the Match, while matchId keeps the full long value. The
        // first participant becomes home and the second becomes visitor; a missing or null entry
        // leaves that side unset.
        match.setId((int) row.getEvent().getId());
        if (row.getEvent().getParticipants() != null) {
            if (row.getEvent().getParticipants().size() > 0 && row.getEvent().getParticipants().get(0) != null) {
                match.setHome(row.getEvent().getParticipants().get(0).getName());
            }
            if (row.getEvent().getParticipants().size() > 1 && row.getEvent().getParticipants().get(1) != null) {
                match.setVisitor(row.getEvent().getParticipants().get(1).getName());
            }
        }
        if (row.getEvent().getStartTime() != null) {
            match.setStartTime(row.getEvent().getStartTime().getTime());
        }
        match.setResult(row.getEvent().getScore());

        this.row.setMatch(match);

        // The row gets a single Odd built from the request odd, and its value also serves as the
        // quota.
        Odd odd = new Odd();
        odd.setValue(row.getOdd().getValue());
        odd.setOdd(row.getOdd().getValue());
        odd.setGame(new Game(row.getOdd()));
        if (row.getOdd().getStatus() != null) {
            odd.setStatus(row.getOdd().getStatus().name());
        }
        this.row.getOdds().add(odd);
        this.matchNumber = matchNumber;
        this.matchId = row.getEvent().getId();
        this.hasNotifications = false;
    }

    public String getMatchName(){
        // Gives "Home : Visitor"; a null team name prints as "null".
        return String.format("%s : %s", row.getMatch().getHome(), row.getMatch().getVisitor());
    }

    @Override
    public double totalQuota() {
        // A row has no single quota and reports Double.MAX_VALUE, while the odd items return their
        // odd's value.
        return Double.MAX_VALUE;
    }


    public String getStartTime(){
        return format.format(new Date(row.getMatch().getStartTime()));
    }

    public String getResult(){return row.getMatch().getResult();}

    public String getMatchNumber(){
        return matchNumber;
    }

    public long getMatchId(){
        return matchId;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public Row getRow() {
        return row;
    }
}
