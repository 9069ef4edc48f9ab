package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A home or visitor team of a {@link SportOffer}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Team {
    /**
     * No equals override, so two Team objects compare by identity, even with the same id.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
