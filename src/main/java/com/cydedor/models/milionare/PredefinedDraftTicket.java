/*
 * Draft betting ticket built from predefined matches and odds, carrying an ordered list of Rule
 * objects that constrain it. Rows are added with addRow and removed with removeAndDeselect, and
 * checkRules validates the ticket against every rule and also requires at least one row. The has
 * and getFixed methods look up rules by their class, while setMinPayout and setMaxPayout clamp the
 * payout field against the limits of the matching rules. The remaining money, tax, odd and time
 * fields are plain state filled in through setters.
 */
package com.cydedor.models.milionare;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.cydedor.dto.PredefinedMatch;
import com.cydedor.dto.PredefinedOdd;
import com.cydedor.models.milionare.rules.FixRowsRule;
import com.cydedor.models.milionare.rules.FixedPayInRule;
import com.cydedor.models.milionare.rules.FixedPayoutRule;
import com.cydedor.models.milionare.rules.MaxPayinRule;
import com.cydedor.models.milionare.rules.MaxPayoutRule;
import com.cydedor.models.milionare.rules.MinPayinRule;
import com.cydedor.models.milionare.rules.MinPayoutRule;
import com.cydedor.models.milionare.rules.Rule;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.models.tickets.MatchRowsCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PredefinedDraftTicket extends DraftTicket {

    @JsonIgnore
    private List<Rule> rules = new ArrayList<>();

    /**
     * Starts non-null so the equals call in isDifferentCodeOnTicket cannot throw before a setter
     * has run.
     */
    @JsonIgnore
    private String predefinedTicketId = "";

    @JsonIgnore
    private double payout;

    @JsonIgnore
    private double win;

    @JsonIgnore
    private String ticketType;

    @JsonIgnore
    private double taxOut;

    @JsonIgnore
    private double quota;

    @JsonIgnore
    private double oldQuota;

    @JsonIgnore
    private double totalOdd;

    /**
     * Holds Long.MAX_VALUE, the largest long, until setNearestMatchTime supplies a value.
     */
    @JsonIgnore
    private long nearestMatchTime = Long.MAX_VALUE;

    @JsonIgnore
    private double taxIn;

    /**
     * Gives each new ticket an empty row collection, so addRow and the row loops can run without a
     * null check.
     */
    public PredefinedDraftTicket() {
        setRows(new MatchRowsCollection());
    }

    public void addRow(PredefinedMatch match, PredefinedOdd odd) {
        getRows().add(new MatchRow(match, odd));
    }

    public void addRule(Rule rule) {
        rules.add(rule);
    }

    /**
     * Stops at the first failing rule, and still fails with no rows when every rule passes:
     * FixRowsRule(3) on two rows gives false, and no rules with no rows also gives false.
     */
    public boolean checkRules() {
        for (Rule rule : rules) {
            if (!rule.checkRule(this))
                return false;
        }

        return !getRows().isEmpty();
    }

    public void clearRules() {
        rules.clear();
    }

    /**
     * A row counts as the same odd only when match number, betting game id and sub-game id all
     * agree.
     */
    public boolean containsOdd(PredefinedMatch match, PredefinedOdd odd) {
        for (MatchRow row : getRows())
            if (row.getMatchNumber() == match.getMatchNumber() &&
                    row.getBettingGameId() == odd.getBettingGameId() &&
                    row.getBettingSubGameId() == odd.getBettingSubGameId()) {
                return true;
            }

        return false;
    }

    /**
     * Returns the first FixedPayoutRule's amount, or 0 when there is none, so hasFixedPayOutAmount
     * is needed to tell an absent rule from a zero amount.
     */
    public double getFixedPayOutAmount() {
        for (Rule rule : rules) {
            if (rule instanceof FixedPayoutRule) {
                return ((FixedPayoutRule) rule).getFixedPayout();
            }
        }

        return 0;
    }

    public double getFixedPayinAmount() {
        for (Rule rule : rules) {
            if (rule instanceof FixedPayInRule) {
                return ((FixedPayInRule) rule).getFixedPayIn();
            }
        }

        return 0;
    }

    public long getNearestMatchTime() {
        return nearestMatchTime;
    }

    public double getOldQuota() {
        return oldQuota;
    }

    public double getPayout() {
        return payout;
    }

    public String getPredefinedTicketId() {
        return predefinedTicketId;
    }

    @Override
    public double getQuota() {
        return quota;
    }

    /**
     * Returns the field itself, so a caller that changes this list changes what checkRules tests.
     */
    public List<Rule> getRules() {
        return rules;
    }

    public double getTaxIn() {
        return taxIn;
    }

    public double getTaxOut() {
        return taxOut;
    }

    public String getTicketType() {
        return ticketType;
    }

    public double getTotalOdd() {
        return totalOdd;
    }

    public double getWin() {
        return win;
    }

    /**
     * Checks only whether a rule of this class is present, ignoring its value: a FixedPayInRule of
     * 0 makes this true yet fails checkRules.
     */
    public boolean hasFixedPayInAmount() {
        for (Rule rule : rules) {
            if (rule instanceof FixedPayInRule) {
                return true;
            }
        }

        return false;
    }

    public boolean hasFixedPayOutAmount() {
        for (Rule rule : rules) {
            if (rule instanceof FixedPayoutRule) {
                return true;
            }
        }

        return false;
    }

    public boolean hasFixedRows() {
        for (Rule rule : rules) {
            if (rule instanceof FixRowsRule)
                return true;
        }

        return false;
    }

    public boolean hasMaxPayin() {
        for (Rule rule : rules) {
            if (rule instanceof MaxPayinRule)
                return true;
        }

        return false;
    }

    public boolean hasMaxPayout() {
        for (Rule rule : rules) {
            if (rule instanceof MaxPayoutRule)
                return true;
        }

        return false;
    }

    public boolean hasMinPayin() {
        for (Rule rule : rules) {
            if (rule instanceof MinPayinRule)
                return true;
        }

        return false;
    }

    public boolean hasMinPayout() {
        for (Rule rule : rules) {
            if (rule instanceof MinPayoutRule)
                return true;
        }

        return false;
    }

    public boolean hasRules() {
        return !rules.isEmpty();
    }

    /**
     * Compares with equals on the stored id, so an id set to null through the setter makes this
     * throw.
     */
    public boolean isDifferentCodeOnTicket(String gameCode) {
        return !predefinedTicketId.equals(gameCode);
    }

    /**
     * The first pass deletes rows of the same match and game with a different sub-game, and the
     * second deletes the exact odd and returns true. The first pass runs even when the exact odd
     * is absent: with sub-games 1 and 2 of one game selected, a call for sub-game 3 removes both
     * and returns false.
     */
    public boolean removeAndDeselect(PredefinedMatch match, PredefinedOdd odd) {
        // First drop other odds of the same game on this match
        for (Iterator<MatchRow> otherOddsIterator = getRows().iterator(); otherOddsIterator.hasNext(); ) {
            MatchRow row = otherOddsIterator.next();
            if (row.getMatchNumber() == match.getMatchNumber() &&
                    row.getBettingGameId() == odd.getBettingGameId() &&
                    row.getBettingSubGameId() != odd.getBettingSubGameId()) {
                otherOddsIterator.remove();
            }
        }

        // Returns at the first exact match, so only one copy of a duplicated odd is removed per
        // call.
        for (Iterator<MatchRow> sameOddIterator = getRows().iterator(); sameOddIterator.hasNext(); ) {
            MatchRow row = sameOddIterator.next();
            if (row.getMatchNumber() == match.getMatchNumber() &&
                    row.getBettingGameId() == odd.getBettingGameId() &&
                    row.getBettingSubGameId() == odd.getBettingSubGameId()) {
                sameOddIterator.remove();
                return true;
            }
        }

        return false;
    }

    public void setMaxPayin() {
        for (Rule rule : rules) {
            if (rule instanceof MaxPayinRule) {
                MaxPayinRule maxPayinRule = (MaxPayinRule) rule;
                if (payout > maxPayinRule.getMaxPayin()) {
                    setPayout(maxPayinRule.getMaxPayin());
                }
            }
        }
    }

    /**
     * Lowers payout to each MaxPayoutRule limit it exceeds, so it ends at the smallest limit below
     * it: payout 200 with limits 100 then 50 becomes 100, then 50.
     */
    public void setMaxPayout() {
        for (Rule rule : rules) {
            if (rule instanceof MaxPayoutRule) {
                MaxPayoutRule maxPayoutRule = (MaxPayoutRule) rule;

                if (payout > maxPayoutRule.getMaxPayout()) {
                    setPayout(maxPayoutRule.getMaxPayout());
                }
            }
        }
    }

    public void setMinPayin() {
        for (Rule rule : rules) {
            if (rule instanceof MinPayinRule) {
                MinPayinRule minPayinRule = (MinPayinRule) rule;
                if (payout < minPayinRule.getMinPayin()) {
                    setPayout(minPayinRule.getMinPayin());
                }
            }
        }
    }

    /**
     * Raises payout to each MinPayoutRule limit it falls short of, ending at the largest one; if a
     * minimum exceeds a maximum, whichever clamp runs last decides the payout.
     */
    public void setMinPayout() {
        for (Rule rule : rules) {
            if (rule instanceof MinPayoutRule) {
                MinPayoutRule minPayoutRule = (MinPayoutRule) rule;

                if (payout < minPayoutRule.getMinPayout()) {
                    setPayout(minPayoutRule.getMinPayout());
                }
            }
        }
    }

    public void setNearestMatchTime(long nearestMatchTime) {
        this.nearestMatchTime = nearestMatchTime;
    }

    public void setOldQuota(double oldQuota) {
        this.oldQuota = oldQuota;
    }

    public void setPayout(double payout) {
        this.payout = payout;
    }

    public void setPredefinedTicketId(String predefinedTicketId) {
        this.predefinedTicketId = predefinedTicketId;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public void setTaxIn(double taxIn) {
        this.taxIn = taxIn;
    }

    public void setTaxOut(double taxOut) {
        this.taxOut = taxOut;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTotalOdd(double totalOdd) {
        this.totalOdd = totalOdd;
    }

    public void setWin(double win) {
        this.win = win;
    }
}
