/*
 * Base row for ticket lists, keyed by an int type that MatchRow, SystemRow and SubgameRow set to
 * 1, 2 and 3; equality needs the exact class and the same type.
 */
package com.cydedor.sport.fragments.ticketpreview;

public class TicketViewRow {

    protected int type;

    public TicketViewRow(int type) {
        this.type = type;
    }

    public TicketViewRow() {
    }

    public final int itemType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TicketViewRow that = (TicketViewRow) o;

        return type == that.type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
