package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a promo code redemption.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoCodeResponse {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null when the answer carries no bonus object.
     */
    private Bonus bonus;

    /** The bonus the code activated; present on a successful answer. */
    public Bonus getBonus() {
        return bonus;
    }

    public void setBonus(Bonus bonus) {
        this.bonus = bonus;
    }

    /** The activated bonus, as far as the v2 promo code screen shows it: its name. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Bonus {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
