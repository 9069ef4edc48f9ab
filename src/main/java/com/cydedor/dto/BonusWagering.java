package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How far the wagering of one part of a bonus has come.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusWagering {

    /**
     * The part of the bonus this entry tracks, as free text.
     */
    private String type;
    private double wageringValue;
    private double currentWageringValue;
    /**
     * Taken as sent and not derived here, so it need not equal currentWageringValue divided by
     * wageringValue.
     */
    private double completePercentage;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getWageringValue() {
        return wageringValue;
    }

    public void setWageringValue(double wageringValue) {
        this.wageringValue = wageringValue;
    }

    public double getCurrentWageringValue() {
        return currentWageringValue;
    }

    public void setCurrentWageringValue(double currentWageringValue) {
        this.currentWageringValue = currentWageringValue;
    }

    public double getCompletePercentage() {
        return completePercentage;
    }

    public void setCompletePercentage(double completePercentage) {
        this.completePercentage = completePercentage;
    }
}
