package com.cydedor.sport.adapter;

import com.cydedor.backend.domain.sport.PredefinedTicket;

import java.util.ArrayList;
import java.util.List;

/**
 * The header of a predefined ticket; it holds the ticket's other rows, which show while it is
 * expanded.
 */
public class HeaderPredefinedTicketItem extends PredefinedTicketItem {

    private final PredefinedTicket ticket;
    /**
     * The adapter inserts and removes exactly these rows, counting them by size, so change the
     * list only while folded.
     */
    private final List<PredefinedTicketItem> items = new ArrayList<>();
    /**
     * Starts false; must match whether the rows are in the adapter's list.
     */
    private boolean expanded;

    public HeaderPredefinedTicketItem(PredefinedTicket ticket) {
        super(HEADER);
        this.ticket = ticket;
    }

    public PredefinedTicket getTicket() {
        return ticket;
    }

    public List<PredefinedTicketItem> getItems() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
