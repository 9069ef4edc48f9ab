package com.cydedor.sport.adapter;

/**
 * A row of the predefined tickets list: a ticket's header, one of its matches, a row of up to
 * three odds of a match, or the ticket's stake and payout.
 */
public abstract class PredefinedTicketItem {

    /**
     * The values getType returns; each subclass passes one of them to the constructor.
     */
    public static final int HEADER = 1;
    public static final int MATCH = 2;
    public static final int ODDS = 3;
    public static final int CALCULATION = 4;

    private final int type;

    protected PredefinedTicketItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
