/*
 * Event carrying an int filter selection, set once in the constructor and read through its getter.
 */
package com.cydedor.loto.events;

public class FilterOutEvent {
    private int filterSelection;

    public FilterOutEvent(int filterSelection) {
        this.filterSelection = filterSelection;
    }

    public int getFilterSelection() {
        return filterSelection;
    }
}
