/*
 * Holds one drawn number's value, ordinal, color and bonus type, set through its setters.
 */
package com.cydedor.dto.mybets;

import java.io.Serializable;

/**
 * It has no ignoreUnknown annotation, so under Jackson's default settings an unexpected key inside
 * a draw result makes the whole read fail.
 */
public class DrawNumber implements Serializable {

    private String bonusType;
    private String color;
    private int ordinal;
    private int value;

    public String getBonusType() {
        return bonusType;
    }

    public String getColor() {
        return color;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public int getValue() {
        return value;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
