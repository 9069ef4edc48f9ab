package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A city the agents (payout business units) are grouped by; its name is what lists show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class City {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the name itself, so lists show it directly; an unset name gives null.
        return name;
    }
}
