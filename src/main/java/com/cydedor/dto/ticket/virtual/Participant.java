package com.cydedor.dto.ticket.virtual;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A participant (team or player) of a virtual {@link Event}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Participant {

    /**
     * The only field bound. ignoreUnknown drops the other keys.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
