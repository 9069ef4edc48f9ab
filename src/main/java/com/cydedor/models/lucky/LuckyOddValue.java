package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One odd of a Lucky 6 draw's odds (LuckyDrawOdd): what a ball drawn at its position pays.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LuckyOddValue {
    /**
     * Both fields read as 0 when the JSON lacks them.
     */
    private int ordinal;
    private double value;

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
