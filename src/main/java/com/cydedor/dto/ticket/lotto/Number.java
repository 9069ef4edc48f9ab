package com.cydedor.dto.ticket.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One number played on or drawn for a lotto ticket.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Number {
    /**
     * Double, so whole numbers arrive as values such as 7.0. Convert before showing as an integer.
     */
    private double value;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
