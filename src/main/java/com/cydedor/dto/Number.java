package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One lotto number: its value and, for drawn numbers, the ball colour and draw order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Number {
    /**
     * Within this package the simple name Number means this class, not java.lang.Number, because a
     * same-package type hides the java.lang one.
     */
    private int value;
    private String color;
    private int ordinal;

    /**
     * Jackson needs this constructor, because declaring Number(int) removes the default one.
     */
    public Number() {
    }

    /**
     * Leaves color null and ordinal 0.
     */
    public Number(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }
}
