/*
 * Base list entry that holds only an integer type code, set once at construction and never
 * changed.
 */
package com.cydedor.lucky6.ui.adapters.models.results;

public class ResultsItem {
    private int type;

    public ResultsItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
