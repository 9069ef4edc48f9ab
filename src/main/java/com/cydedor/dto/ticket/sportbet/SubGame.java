package com.cydedor.dto.ticket.sportbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The subgame (outcome) of an odd on a ticket row. The id is read with {@link #getID()}; Jackson
 * binds it to the "id" property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubGame {
    /**
     * The annotations on field, getter and setter pin the JSON name to "id" despite the getID and
     * setID names. Keep all three matching.
     */
    @JsonProperty("id")
    private long id;
    private long gameId;
    private String name;
    /**
     * Primitive double, so an absent value reads as 0.0.
     */
    private double value;

    @JsonProperty("id")
    public long getID() {
        return id;
    }

    @JsonProperty("id")
    public void setID(long id) {
        this.id = id;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
