/*
 * Base for draw result entries, carrying a type code set only through the constructor.
 */
package com.cydedor.greektombo.ui.model;

public class DrawResultItem {

    private int type;

    public DrawResultItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
