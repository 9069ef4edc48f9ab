package com.cydedor.dto.ticket.virtual;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The bet of a virtual {@link Odd}: its short name and its description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetEvent {

    /**
     * Both fields are null when the JSON omits them.
     */
    private String name;
    private String description;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }
}
