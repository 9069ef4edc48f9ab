package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A slot casino jackpot: its level id, value and the casino it runs in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Jackpot {

    private int jackpotId;
    private double value;
    /**
     * Null when the answer names no casino.
     */
    private Casino casino;

    public int getJackpotId() {
        return jackpotId;
    }

    public void setJackpotId(int jackpotId) {
        this.jackpotId = jackpotId;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public Casino getCasino() {
        return casino;
    }

    public void setCasino(Casino casino) {
        this.casino = casino;
    }

    /**
     * Static so Jackson can create it without an enclosing Jackpot instance. A non-static inner
     * class could not be deserialized.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Casino {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
