/*
 * Converts accepted virtual-league tickets into the regular Ticket model so they can be shown with
 * sport tickets. mapVflTicketsToRegularOnes keeps only tickets whose time falls within the day of
 * the given date. For each bet slip row it builds a Row with one Match and one Odd. The payment
 * fields come from the stake times the product of the odds.
 */
package com.cydedor.backend.fetchers.dashboard;

import com.cydedor.backend.domain.interchange.Match;
import com.cydedor.backend.domain.interchange.Odd;
import com.cydedor.backend.domain.interchange.Row;
import com.cydedor.backend.domain.interchange.SubGame;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.sport.Game;
import com.cydedor.backend.domain.vfl.Event;
import com.cydedor.backend.domain.vfl.EventOfferOdd;
import com.cydedor.backend.domain.vfl.VFLPayTicketRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SportTicketUtils {

    public static List<Ticket> mapVflTicketsToRegularOnes(List<VFLPayTicketRequest.Ticket> tickets, Date date) {
        ArrayList<Ticket> convertedTickets = new ArrayList<>();

        // The window starts at hour 0, minute 0 of the given date in the default time zone.
        Calendar calStart = Calendar.getInstance();
        calStart.setTime(date);
        calStart.set(Calendar.HOUR_OF_DAY, 0);
        calStart.set(Calendar.MINUTE, 0);

        Calendar calEnd = (Calendar)calStart.clone();
        // The end is the start plus 86400 seconds; the check below includes both ends.
        calEnd.add(Calendar.SECOND, 86400); // one day

        for(int i = 0; i < tickets.size(); i++){
            Ticket ticket = new Ticket();

            VFLPayTicketRequest.Ticket t = tickets.get(i);
            // Tickets outside the window are dropped entirely, so the result can be shorter than
            // the input.
            if(t.getTime() > calEnd.getTimeInMillis() || t.getTime() < calStart.getTimeInMillis()) continue;

            ticket.setTime(t.getTime());
            ticket.setBrutoAmount(String.valueOf(t.getAmount()));
            ticket.setCombinationNumber(0);
            ticket.setSystems(new ArrayList<>());
            ticket.setStatus(t.getStatus());
            // Product of the row odds; rows with odds 1.5 and 2.0 give 3.0.
            double totalOdd = 1;
            ArrayList<Row> rows = new ArrayList<>();
            for(int j = 0; j < t.getBetSlipRows().size(); j++){
                totalOdd = totalOdd * t.getBetSlipRows().get(j).getOdd().getValue();

                Row row = new Row();
                VFLPayTicketRequest.BetSlipRow br = t.getBetSlipRows().get(j);
                // Rows whose event has no id are left out of the ticket's rows.
                if(br.getEvent().getId() == null) continue;

                row.setMatch(convertToMatch(br.getEvent()));
                row.setOdds(convertToOdds(br.getOdd()));
                rows.add(row);
            }

            ticket.setTotalOdd(totalOdd);
            // Stake times total odd, rounded to two decimals with a dot; a stake of 10 at 3.0
            // gives 30.00. Net, potential and no-bonus payment all get this value and the bonus is
            // 0.
            ticket.setNetoPayment(String.format(Locale.US ,"%.2f", t.getAmount() * totalOdd));
            ticket.setPotentialPayment(String.format(Locale.US ,"%.2f", t.getAmount() * totalOdd));
            ticket.setPotentialPaymentWithoutBonus(String.format(Locale.US, "%.2f", t.getAmount() * totalOdd));
            ticket.setMaxPotentialBonus("0");
            ticket.setId(String.valueOf(t.getId()));

            ticket.setRows(rows);
            convertedTickets.add(ticket);
        }
        return convertedTickets;
    }

    private static Match convertToMatch(Event event) {
        Match m = new Match();
        // The event id is turned into text and parsed back into an Integer; it must be a decimal
        // within int range, or valueOf throws NumberFormatException.
        m.setMatchNumber(Integer.valueOf(String.valueOf(event.getId())));
        m.setId(Integer.valueOf(String.valueOf(event.getId())));
        m.setStartTime(event.getStartTime().getTime());
        // Needs at least two participants: the first is home, the second is visitor.
        m.setHome(event.getParticipants().get(0).getName());
        m.setVisitor(event.getParticipants().get(1).getName());
        m.setResult(event.getScore());
        return m;
    }

    /**
     * Returns a one-element list holding the row's odd with its win status name. The bet event's
     * name and description become the sub-game and game.
     */
    private static List<Odd> convertToOdds(EventOfferOdd odd) {
        List<Odd> od = new ArrayList<>();
        Odd o = new Odd();
        o.setOdd(odd.getValue());
        o.setSpecialOddValue(odd.getSpecialOddValue());
        o.setStatus(odd.getWinStatus().name());
        Game game = new Game();
        SubGame subGame = new SubGame();
        subGame.setName(odd.getBetEvent().getName());
        o.setSubGame(subGame);
        game.setName(odd.getBetEvent().getDescription());
        o.setGame(game);
        od.add(o);
        return od;
    }
}
