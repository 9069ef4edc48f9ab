/*
 * Holds one ball entry of a draw result, with an ordinal number and a value; the constructor fixes
 * its type code at 2, which separates it from header entries (type 1).
 */
package com.cydedor.greektombo.ui.model;

public class DrawResultBallItem extends DrawResultItem {

    private int ordinalNumber;
    private int value;

    public int getOrdinalNumber() {
        return ordinalNumber;
    }

    public void setOrdinalNumber(int ordinalNumber) {
        this.ordinalNumber = ordinalNumber;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public DrawResultBallItem() {
        super(2);
    }
}
