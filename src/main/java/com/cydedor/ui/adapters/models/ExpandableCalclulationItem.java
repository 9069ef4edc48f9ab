package com.cydedor.ui.adapters.models;

import java.util.List;

/**
 * Row of type 11: the ticket's calculation lines folded into one row; tapping it appends the lines
 * below it (expanded) or removes them again.
 */
public class ExpandableCalclulationItem extends TicketDetailsItem {

    /**
     * The same list the caller passed in, not a copy, so later changes to that list show up here.
     */
    private final List<TicketDetailsItem> items;
    /**
     * Starts false, so the row begins folded.
     */
    private boolean expanded;

    public ExpandableCalclulationItem(List<TicketDetailsItem> items) {
        super(11);
        this.items = items;
    }

    public List<TicketDetailsItem> getItems() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
