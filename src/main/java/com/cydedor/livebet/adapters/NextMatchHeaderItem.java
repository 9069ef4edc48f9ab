/*
 * Header row for a group of upcoming matches in an expandable list. It carries the
 * NEXT_HEADER_ITEM type, returns its NextMatchItem list as children, and keeps an expanded flag
 * that callers set and read.
 */
package com.cydedor.livebet.adapters;

import java.util.List;

public class NextMatchHeaderItem extends LiveBetBaseItem implements LiveItemExpandable {

    private List<NextMatchItem> nextMatchItems;
    private boolean isExpanded;

    public NextMatchHeaderItem(List<NextMatchItem> nextMatchItems) {
        this.nextMatchItems = nextMatchItems;
        this.type = NEXT_HEADER_ITEM;
    }

    @Override
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public List<? extends LiveBetBaseItem> getChildren() {
        return nextMatchItems;
    }
}
