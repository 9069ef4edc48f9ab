/*
 * Keeps the bet slip as a map from each match to its one chosen odd, and derives everything else
 * from that map. calculateQuota multiplies the chosen odd values. calculateTicketData feeds that
 * quota, with stake, bonus, pair count and rule, into the shared TicketDataCalculator.
 * convertToTicket turns the entries into active BetRows, which getBonus passes to the bonus
 * calculator. Adding a match that is already a key replaces its earlier selection, so a match
 * holds at most one odd. refreshTicket either rewrites stored odd values in place from server rows
 * or swaps in a whole new map.
 */
package com.cydedor.livebet;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.data.models.OddAndOddValueContainer;
import com.cydedor.internal.livebet.BonusCalculator;
import com.cydedor.livebet.ticket.BetRow;
import com.cydedor.livebet.ticket.Ticket;
import com.cydedor.livebet.ticket.TicketData;
import com.cydedor.livebet.ticket.calculation.TicketDataCalculator;
import com.cydedor.livebet.ticket.rules.BasicCalculationRule;
import com.cydedor.livebet.ticket.rules.CustomCalculationRule;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class TicketManager {
    /**
     * Key equality follows LiveBetMatch's equals and hashCode; lookups by id go through
     * findMatchById instead.
     */
    private HashMap<LiveBetMatch, OddAndOddValueContainer> ticket = new HashMap<>();
    private BonusCalculator bonusCalculator;
    private TicketDataCalculator calculator;

    public TicketManager(BonusCalculator bonusCalculator, TicketDataCalculator calculator) {
        this.bonusCalculator = bonusCalculator;
        this.calculator = calculator;
    }

    /**
     * Returns the live map itself, not a copy, so changes made by the caller show up in every
     * later calculation.
     */
    public HashMap<LiveBetMatch, OddAndOddValueContainer> getTicket() {
        return ticket;
    }

    public void clearTicket() {
        ticket.clear();
    }

    public void removeMatchFromTicket(long matchId) {
        LiveBetMatch matchToRemove = findMatchById(matchId);
        if (matchToRemove != null) {
            ticket.remove(matchToRemove);
        }
    }

    /**
     * Scans the keys one by one, comparing ids; returns null when no key has the given id.
     */
    public LiveBetMatch findMatchById(long matchId) {
        LiveBetMatch match = null;
        for (LiveBetMatch currentMatch : ticket.keySet()) {
            if (currentMatch.getId() == matchId) {
                match = currentMatch;
                break;
            }
        }
        return match;
    }

    public boolean isThisQuotaSelected(LiveBetMatch match, OddAndOddValueContainer oddAndValue) {
        OddAndOddValueContainer oav = ticket.get(match);
        return oav != null && oav.equals(oddAndValue);
    }

    public boolean showTicketPreviewButton() {
        return ticket.size() > 0;
    }

    /**
     * An empty ticket gives 1.0. Example: two odds of 1.25 give 1.5625, which times 100 is 156.25
     * and rounds to 156, so the result is 1.56.
     */
    public double calculateQuota() {
        double quota = 1;
        for (OddAndOddValueContainer oddAndValue : ticket.values()) {
            try {
                quota *= Double.parseDouble(oddAndValue.getOddValue().getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        }

        return Math.round(quota * 100.0) / 100.0;
    }

    /**
     * A null rule falls back to the basic rule.
     */
    public TicketData calculateTicketData(double amount, double bonus, CustomCalculationRule rule) {
        // Every input is set on the shared calculator before calculateTicketData runs, because
        // that call reads them from the calculator's own state.
        calculator.setQuota(calculateQuota());
        calculator.setPayInAmount(amount);
        calculator.setBonus(bonus);
        calculator.setNumberOfPairs(ticket.size());
        calculator.setRule(rule == null ? new BasicCalculationRule() : rule);

        return calculator.calculateTicketData();
    }

    public int ticketMatchNumber() {
        return ticket.size();
    }

    public void addMatchOnTicket(LiveBetMatch match, OddAndOddValueContainer oddAndValue) {
        ticket.put(match, oddAndValue);
    }

    /**
     * Row order follows HashMap iteration, not the order in which matches were added.
     */
    public Ticket convertToTicket(double amount, boolean acceptAllOdds, boolean acceptOnlyHigherOdds) {
        Ticket tck = new Ticket();
        for (HashMap.Entry<LiveBetMatch, OddAndOddValueContainer> entry : ticket.entrySet()) {
            LiveBetMatch match = entry.getKey();
            OddAndOddValueContainer fix = entry.getValue();

            BetRow row = new BetRow.Builder()
                .addMatch(match)
                .addGameOdd(fix)
                .setActive(true)
                .build();

            tck.addBetRow(row);
        }
        tck.setAmount(amount);
        tck.setAcceptAllOdds(acceptAllOdds);
        tck.setAcceptOnlyHigherOdds(acceptOnlyHigherOdds);
        return tck;
    }

    public void getBonus(BonusCalculator.BonusCalculatorInterface bonusCalculatorInterface, double amount) {
        // The listener is registered before calculateBonus so that it is in place when the
        // calculation runs.
        bonusCalculator.setBonusCalculatorListener(bonusCalculatorInterface);
        try {
            // The ticket used for the bonus is built with both odds-acceptance flags set to false.
            Ticket ticket = convertToTicket(amount, false, false);
            bonusCalculator.calculateBonus(ticket);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * A row whose match is not on the ticket gets null from findMatchById, the map lookup then
     * returns null, and the row is skipped. Otherwise the stored odd value string is overwritten
     * in place.
     */
    public void refreshTicket(ArrayList<BetRow> rows) {
        for (int i = 0; i < rows.size(); i++) {
            LiveBetMatch match = findMatchById((int)rows.get(i).getEvent().getMatchId());
            OddAndOddValueContainer odd = ticket.get(match);
            if (odd != null && odd.getOddValue() != null) {
                odd.getOddValue().setValue(rows.get(i).getOdd().getValue());
            }
        }
    }

    /**
     * The given map is used as is, not copied, so later adds and removes through this manager also
     * change the caller's map.
     */
    public void refreshTicket(HashMap<LiveBetMatch, OddAndOddValueContainer> ticket) {
        this.ticket = ticket;
    }
}
