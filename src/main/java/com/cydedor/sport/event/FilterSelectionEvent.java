/*
 * Event carrying the index, 0 to 4, of the time filter the user picked.
 */
package com.cydedor.sport.event;

public class FilterSelectionEvent {
    private int filterSelection;

    public FilterSelectionEvent(int selection) {
        this.filterSelection = selection;
    }

    public int getFilterSelection() {
        return filterSelection;
    }
}
