package com.cydedor.ui.adapters.models;

/**
 * One row of the ticket details list; its type picks the row's layout in TicketDetailsAdapter
 * (1 header, 2 match row, 3 odd, 4 lotto numbers, 5 calculation, 6 separator, 7 share, 8 lotto
 * subgame, 9 jackpot header, 10 bet builder odd, 11 expandable calculation).
 */
public class TicketDetailsItem {

    /**
     * Not final, so setType can switch the layout after construction.
     */
    private int type;

    public TicketDetailsItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** A row of one type shown with another type's layout (a bet builder odd as type 10). */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * The odd the row adds to the ticket's quota; rows that are no odds add none (0). Bet builder
     * groups are sorted by it, highest first.
     */
    public double totalQuota() {
        // Subclasses that are odds override this. Any other row adds 0 and sorts last.
        return 0;
    }
}
