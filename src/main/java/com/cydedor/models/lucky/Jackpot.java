/*
 * Describes jackpot state from JSON: a bonus code, whether it was drawn, and a nested object
 * holding only an id.
 */
package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Jackpot {

    /**
     * Static, so Jackson can create it without an outer instance. It needs its own ignoreUnknown
     * because the outer class's annotation does not apply to it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    private String bonusJackpotCode;
    private boolean drawn;
    /**
     * Filled from the JSON key "jackpot" as a Data object, and stays null when that key is absent.
     */
    private Data jackpot;

    public String getBonusJackpotCode() {
        return bonusJackpotCode;
    }

    public boolean isDrawn() {
        return drawn;
    }

    public Data getJackpot() {
        return jackpot;
    }

    public void setBonusJackpotCode(String bonusJackpotCode) {
        this.bonusJackpotCode = bonusJackpotCode;
    }

    public void setDrawn(boolean drawn) {
        this.drawn = drawn;
    }

    public void setJackpot(Data jackpot) {
        this.jackpot = jackpot;
    }
}
