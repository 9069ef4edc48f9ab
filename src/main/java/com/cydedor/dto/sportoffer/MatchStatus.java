package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The status of a match in a {@link SportOffer}; its name is shown when no match time is known.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchStatus {
    /**
     * Primitive long, so an absent id reads as 0.
     */
    private long id;
    /**
     * Null when the JSON omits it; callers showing it need a fallback.
     */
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
