/*
 * Base list row item carrying an int view type that each subclass fixes in its own constructor.
 */
package com.cydedor.fastticket.view;

public class FastTicketItem {
    private boolean visibility = true;
    protected int type;

    public FastTicketItem(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
