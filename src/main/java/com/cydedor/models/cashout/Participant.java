package com.cydedor.models.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A participant (team) of a cash-out ticket {@link Event}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Participant {
    /**
     * The name as sent, or null when the answer has none.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
