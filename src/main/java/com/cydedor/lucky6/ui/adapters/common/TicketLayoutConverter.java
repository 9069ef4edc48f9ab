/*
 * Turns a paid-in ticket into the ordered list of row items that a ticket list shows. It has two
 * layouts. The history layout is a history header plus one central item. The placed-bet layout is
 * a header, a secondary header, a central item and a footer. Both layouts read the game type from
 * the first bet slip row's subgame and switch on it to choose the central item. The history
 * builders decode each row's pick from its subgame id modulo 100, while the placed builders pass
 * the rows on together with the ticket's drawn balls. Items are tagged with the first row's draw
 * round, so a ticket with no rows throws at the first get(0).
 */
package com.cydedor.lucky6.ui.adapters.common;

import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.dto.WinStatus;
import com.cydedor.lucky6.ui.adapters.models.ticket.HistoryTicketItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedFirstBallItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedFirstColorItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedFirstFiveBallsItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedNumberInFirstFiveItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedNumbersItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedTicketFooterItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.PlacedTicketHeaderItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowFirstNumberOfColorItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowGameWithLabelItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowNumberInFirstFiveItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowNumberSystemItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowNumbersOfSameColorItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.RowSixNumbersItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.SecondaryHeaderTicketItem;
import com.cydedor.lucky6.ui.adapters.models.ticket.TicketItem;
import com.cydedor.models.lucky.Lucky6Color;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.LuckyGameValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class TicketLayoutConverter {

    /**
     * The list starts with the ticket's HistoryTicketItem, and buildCentralItem appends to that
     * same list and returns it, so the result holds at most two items.
     */
    public List<TicketItem> populateItems(TicketPayInRequest.Ticket ticket) throws Exception {
        List<TicketItem> ticketItems = new ArrayList<>();
        ticketItems.add(new HistoryTicketItem(ticket));

        // Only the first row decides the game, so the other rows never change which builder runs;
        // the long id is narrowed to int before the lookup.
        long gameId = ticket.getBetSlipRows().get(0).getWinstatus().getSubgame().getGame().getId();
        Lucky6GameType game = Lucky6GameType.getTypeById((int) gameId);

        return buildCentralItem(game, ticketItems, ticket);
    }

    /**
     * Items are added in a fixed order: header, secondary header, central item, footer. The
     * central step adds nothing for a game that matches none of its cases.
     */
    public List<TicketItem> populateItemsForPlacedBets(TicketPayInRequest.Ticket ticket) {
        List<TicketItem> ticketItems = new ArrayList<>();
        ticketItems.add(new PlacedTicketHeaderItem(ticket).withDrawRound(ticket.getBetSlipRows().get(0).getRound()));

        long gameId = ticket.getBetSlipRows().get(0).getWinstatus().getSubgame().getGame().getId();
        Lucky6GameType game = Lucky6GameType.getTypeById((int) gameId);

        // The secondary header gets the game, every row and the ticket time in epoch milliseconds.
        ticketItems.add(new SecondaryHeaderTicketItem(game, ticket.getBetSlipRows(), ticket.getTime().getTimeInMillis())
                .withDrawRound(ticket.getBetSlipRows().get(0).getRound()));

        buildCentralItemForPlacedBets(game, ticketItems, ticket);
        ticketItems.add(new PlacedTicketFooterItem(ticket).withDrawRound(ticket.getBetSlipRows().get(0).getRound()));
        return ticketItems;
    }

    /**
     * Each case passes all rows plus the drawn balls converted by lucky6Numbers; some pairs of
     * games share one placed layout.
     */
    private void buildCentralItemForPlacedBets(Lucky6GameType game, List<TicketItem> ticketItems, TicketPayInRequest.Ticket ticket) {
        switch (game) {
            case GAME_NUM_IN_FIRST_5:
                ticketItems.add(new PlacedNumberInFirstFiveItem(ticket.getBetSlipRows(), lucky6Numbers(ticket.getDrawnNumbers())).withDrawRound(ticket.getBetSlipRows().get(0).getRound()));
                break;
            case GAME_FIRST_NUMBER_MORE_LESS:
            case GAME_FIRST_ODD_EVEN:
                ticketItems.add(new PlacedFirstBallItem(ticket.getBetSlipRows(), lucky6Numbers(ticket.getDrawnNumbers())).withDrawRound(ticket.getBetSlipRows().get(0).getRound()));
                break;
            case GAME_MORE_ODD_EVEN:
            case GAME_SUM_FIRST_5:
                ticketItems.add(new PlacedFirstFiveBallsItem(game, ticket.getBetSlipRows(), lucky6Numbers(ticket.getDrawnNumbers())).withDrawRound(ticket.getBetSlipRows().get(0).getRound()));
                break;
            case GAME_FIRST_COLOR:
                ticketItems.add(new PlacedFirstColorItem(ticket.getBetSlipRows(), lucky6Numbers(ticket.getDrawnNumbers())).withDrawRound(ticket.getBetSlipRows().get(0).getRound()));
                break;
            case GAME_NUMBERS:
                ticketItems.add(new PlacedNumbersItem(ticket.getBetSlipRows(), lucky6Numbers(ticket.getDrawnNumbers())).withDrawRound(ticket.getBetSlipRows().get(0).getRound()));
                break;
        }
    }

    /**
     * The pairing differs from the placed layout: GAME_SUM_FIRST_5 reuses the more/less builder,
     * and both odd/even games use buildOddEvenGame.
     */
    private List<TicketItem> buildCentralItem(Lucky6GameType game, List<TicketItem> ticketItems, TicketPayInRequest.Ticket ticket) {
        switch (game) {
            case GAME_NUM_IN_FIRST_5:
                ticketItems.add(buildNumberInFirstFive(ticket.getBetSlipRows()));
                break;
            case GAME_FIRST_NUMBER_MORE_LESS:
                ticketItems.add(buildMoreLess(ticket.getBetSlipRows()));
                break;
            case GAME_MORE_ODD_EVEN:
                ticketItems.add(buildOddEvenGame(ticket.getBetSlipRows()));
                break;
            case GAME_FIRST_ODD_EVEN:
                ticketItems.add(buildOddEvenGame(ticket.getBetSlipRows()));
                break;
            case GAME_SUM_FIRST_5:
                ticketItems.add(buildMoreLess(ticket.getBetSlipRows()));
                break;
            case GAME_FIRST_COLOR:
                ticketItems.add(buildFirstColorItem(ticket.getBetSlipRows()));
                break;
            case GAME_NUMBERS:
                // More than six rows counts as a system ticket. For example, seven picked numbers
                // give a RowNumberSystemItem, while six or fewer go to buildNumbersItem.
                ticketItems.add(ticket.getBetSlipRows().size() > 6 ? buildSystemTicket(ticket.getBetSlipRows()) : buildNumbersItem(ticket.getBetSlipRows()));
                break;
        }
        return ticketItems;
    }

    /**
     * Reads only the first row; the chosen side is carried in the last two digits of its subgame
     * id.
     */
    private TicketItem buildMoreLess(List<TicketPayInRequest.BetSlipRow> betSlipRows) {
        TicketPayInRequest.BetSlipRow row = betSlipRows.get(0);
        WinStatus winStatus = row.getWinstatus();
        Lucky6GameType game = Lucky6GameType.getTypeById((int) winStatus.getSubgame().getGame().getId());
        // For example, subgame id 1201 gives 1201 % 100 = 1, which is LESS, and 1202 gives 2,
        // which is MORE; any remainder other than 1 gives MORE.
        LuckyGameValue value = winStatus.getSubgame().getId() % 100 == 1 ? LuckyGameValue.LESS : LuckyGameValue.MORE;
        // The label pairs the game with the decoded side and shows the game's special odd value,
        // and it carries the row's win status and draw round.
        RowGameWithLabelItem item = (RowGameWithLabelItem) new RowGameWithLabelItem(new AbstractMap.SimpleEntry<>(game, value),
                winStatus.getSubgame().getGame().getSpecialOddValue()).withWinStatus(row.getWinstatus())
                .withDrawRound(betSlipRows.get(0).getRound());
        // The quota is set only when the row has an odd; otherwise the item keeps whatever quota
        // it had by default.
        if (row.getOdd() != null) {
            item.withQuota(row.getOdd().getValue());
        }
        return item;
    }

    private TicketItem buildOddEvenGame(List<TicketPayInRequest.BetSlipRow> betSlipRows) {
        TicketPayInRequest.BetSlipRow row = betSlipRows.get(0);
        WinStatus winStatus = row.getWinstatus();
        Lucky6GameType game = Lucky6GameType.getTypeById((int) winStatus.getSubgame().getGame().getId());
        // Uses the same decoding as buildMoreLess, but here a remainder of 1 means EVEN and any
        // other remainder means ODD.
        LuckyGameValue value = winStatus.getSubgame().getId() % 100 == 1 ? LuckyGameValue.EVEN : LuckyGameValue.ODD;
        RowGameWithLabelItem item = (RowGameWithLabelItem) new RowGameWithLabelItem(new AbstractMap.SimpleEntry<>(game, value),
                winStatus.getSubgame().getGame().getSpecialOddValue()).withWinStatus(row.getWinstatus())
                .withDrawRound(betSlipRows.get(0).getRound());
        if (row.getOdd() != null) {
            item.withQuota(row.getOdd().getValue());
        }
        return item;
    }

    /**
     * Takes one number per row from the subgame id modulo 100, so 1217 gives 17; the win status
     * and quota come from the first row only.
     */
    private TicketItem buildNumberInFirstFive(List<TicketPayInRequest.BetSlipRow> betSlipRows) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = 0; i < betSlipRows.size(); i++) {
            numbers.add((int) (betSlipRows.get(i).getWinstatus().getSubgame().getId() % 100));
        }

        RowNumberInFirstFiveItem item = (RowNumberInFirstFiveItem) new RowNumberInFirstFiveItem(numbers).withWinStatus(betSlipRows.get(0).getWinstatus())
                .withDrawRound(betSlipRows.get(0).getRound());
        if (betSlipRows.size() > 0 && betSlipRows.get(0) != null && betSlipRows.get(0).getOdd() != null) {
            item.withQuota(betSlipRows.get(0).getOdd().getValue());
        }
        return item;
    }

    private TicketItem buildNumbersItem(List<TicketPayInRequest.BetSlipRow> betSlipRows) {
        List<Integer> numbers = new ArrayList<>();
        List<WinStatus> winStatuses = new ArrayList<>();
        // The reference remainder comes from the first row's number; for example, 13 gives 13 % 8
        // = 5, and every row is then compared against it.
        int color = (int) (betSlipRows.get(0).getWinstatus().getSubgame().getId() % 100 % 8);
        // counts numbers sharing the first number's color
        int iterator = 0;
        for (int i = 0; i < betSlipRows.size(); i++) {
            int num = (int) (betSlipRows.get(i).getWinstatus().getSubgame().getId() % 100);
            winStatuses.add(betSlipRows.get(i).getWinstatus());
            if (num % 8 == color) {
                iterator++;
            }
            numbers.add(num);
        }
        // Only exactly six rows that all share that remainder give the same-colour item. Fewer
        // than six rows always fall through to RowSixNumbersItem.
        if (iterator == 6) {
            return new RowNumbersOfSameColorItem(numbers)
                    .withWinStatus(winStatuses).withDrawRound(betSlipRows.get(0).getRound());
        } else {
            return new RowSixNumbersItem(numbers)
                    .withWinStatus(winStatuses).withDrawRound(betSlipRows.get(0).getRound());
        }
    }

    /**
     * Runs only for more than six rows. It keeps each number and its win status in row order and
     * does no colour check.
     */
    private TicketItem buildSystemTicket(List<TicketPayInRequest.BetSlipRow> betSlipRows) {
        List<Integer> numbers = new ArrayList<>();
        List<WinStatus> winStatuses = new ArrayList<>();

        for (int i = 0; i < betSlipRows.size(); i++) {
            int num = (int) (betSlipRows.get(i).getWinstatus().getSubgame().getId() % 100);
            winStatuses.add(betSlipRows.get(i).getWinstatus());
            numbers.add(num);
        }
        return new RowNumberSystemItem(numbers).withWinStatuses(winStatuses)
                .withDrawRound(betSlipRows.get(0).getRound());
    }

    /**
     * Each row's subgame id modulo 100 is looked up as a colour id, and the colour list stays
     * index-aligned with the win statuses.
     */
    private TicketItem buildFirstColorItem(List<TicketPayInRequest.BetSlipRow> betSlipRows) {
        List<Lucky6Color> numbers = new ArrayList<>();
        List<WinStatus> winStatuses = new ArrayList<>();

        for (int i = 0; i < betSlipRows.size(); i++) {
            TicketPayInRequest.BetSlipRow row = betSlipRows.get(i);
            Lucky6Color num = Lucky6Color.getTypeById((int) (row.getWinstatus().getSubgame().getId() % 100));

            winStatuses.add(row.getWinstatus());
            numbers.add(num);
        }
        return new RowFirstNumberOfColorItem(numbers)
                .withWinStatuses(winStatuses)
                .withDrawRound(betSlipRows.get(0).getRound());
    }

    /** The ticket's drawn balls as the placed-ticket items take them (value and colour). */
    private static List<com.cydedor.dto.Lucky6Number> lucky6Numbers(List<com.cydedor.dto.mybets.DrawNumber> drawnNumbers) {
        List<com.cydedor.dto.Lucky6Number> numbers = new ArrayList<>();
        // A null draw list yields an empty list rather than null, so the placed items always
        // receive a list.
        if (drawnNumbers != null) {
            for (com.cydedor.dto.mybets.DrawNumber drawnNumber : drawnNumbers) {
                com.cydedor.dto.Lucky6Number number = new com.cydedor.dto.Lucky6Number();
                number.setValue(drawnNumber.getValue());
                number.setColor(drawnNumber.getColor());
                numbers.add(number);
            }
        }
        return numbers;
    }
}
