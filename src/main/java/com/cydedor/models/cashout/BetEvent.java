package com.cydedor.models.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The bet type of a cash-out ticket {@link Odd}; its description names the bet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetEvent {
    /**
     * Only the description is kept. Other fields of the answer are dropped by ignoreUnknown.
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
