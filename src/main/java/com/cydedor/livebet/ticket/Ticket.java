/*
 * Holds a bet slip's stake, its selected rows and two flags about accepting odds changes. The row
 * list starts empty and grows only through addBetRow.
 */
package com.cydedor.livebet.ticket;

import java.util.ArrayList;
import java.util.List;

public class Ticket {

    private List<BetRow> betRows = new ArrayList<>();
    private double amount;
    private boolean acceptAllOdds;
    private boolean acceptOnlyHigherOdds;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Returns the internal list itself, so any change a caller makes to it also changes this
     * ticket's rows.
     */
    public List<BetRow> getBetRows() {
        return betRows;
    }

    public void addBetRow(BetRow row){
        betRows.add(row);
    }

    public boolean isAcceptAllOdds() {
        return acceptAllOdds;
    }

    public void setAcceptAllOdds(boolean acceptAllOdds) {
        this.acceptAllOdds = acceptAllOdds;
    }

    public boolean isAcceptOnlyHigherOdds() {
        return acceptOnlyHigherOdds;
    }

    public void setAcceptOnlyHigherOdds(boolean acceptOnlyHigherOdds) {
        this.acceptOnlyHigherOdds = acceptOnlyHigherOdds;
    }
}
