/*
 * Holds a draw result header entry with a time in milliseconds and an extra round code; the
 * constructor fixes its type code at 1, distinct from ball entries (type 2).
 */
package com.cydedor.greektombo.ui.model;

public class DrawResultHeaderItem extends DrawResultItem {

    private long timeInMilis;
    private String extraRoundCode;

    public DrawResultHeaderItem() {
        super(1);
    }

    public long getTimeInMilis() {
        return timeInMilis;
    }

    public void setTimeInMilis(long timeInMilis) {
        this.timeInMilis = timeInMilis;
    }

    public String getExtraRoundCode() {
        return extraRoundCode;
    }

    public void setExtraRoundCode(String extraRoundCode) {
        this.extraRoundCode = extraRoundCode;
    }
}
