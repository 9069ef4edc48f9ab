/*
 * Base for virtual match detail rows, where each subclass sets type to tell them apart, e.g. 1 for
 * headers and 3 for handicap rows.
 */
package com.cydedor.ui.adapters.models;

public abstract class VirtualMatchDetailsAbstractItem {

    protected int type;

    public int getType() {
        return type;
    }
}
