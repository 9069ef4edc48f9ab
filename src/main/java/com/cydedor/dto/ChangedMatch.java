package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A match whose odd or special value changed between the ticket's calculation and its pay-in, as
 * listed in the pay-in response. Either {@link #getChangedParameter()} (special value) or
 * {@link #getNewOdd()} (odd value) says what changed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangedMatch {
    /**
     * Primitive long, so a body without it gives 0.
     */
    private long matchNumber;
    private String home;
    private String visitor;
    /**
     * oldOdd, newOdd and changedParameter stay null when the body lacks them; test for null before
     * reading a value.
     */
    private ChangedOdd oldOdd;
    private ChangedOdd newOdd;
    private ChangedParameter changedParameter;

    public long getMatchNumber() {
        return matchNumber;
    }

    public String getHome() {
        return home;
    }

    public String getVisitor() {
        return visitor;
    }

    public ChangedOdd getOldOdd() {
        return oldOdd;
    }

    public ChangedOdd getNewOdd() {
        return newOdd;
    }

    public ChangedParameter getChangedParameter() {
        return changedParameter;
    }

    public void setMatchNumber(long matchNumber) {
        this.matchNumber = matchNumber;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public void setOldOdd(ChangedOdd oldOdd) {
        this.oldOdd = oldOdd;
    }

    public void setNewOdd(ChangedOdd newOdd) {
        this.newOdd = newOdd;
    }

    public void setChangedParameter(ChangedParameter changedParameter) {
        this.changedParameter = changedParameter;
    }

    /**
     * An odd's value with its display color as text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChangedOdd {
        /**
         * A double, so a missing value reads as 0.
         */
        private double value;
        private String color;

        public double getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * A changed special value: the game it belongs to and its new value. newValue is a primitive,
     * so absent reads as 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChangedParameter {
        private String gameName;
        private double newValue;

        public String getGameName() {
            return gameName;
        }

        public double getNewValue() {
            return newValue;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setNewValue(double newValue) {
            this.newValue = newValue;
        }
    }
}
