package com.cydedor.models.lucky;

import com.cydedor.dto.EventOfferOddWinStatus;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.mybets.DrawNumber;

import java.io.Serializable;

/**
 * The subgame of a settled Lucky 6 ticket row ({@link com.cydedor.dto.WinStatus#getSubgame()}):
 * its name, description, the ball it stands for (number games) and its game.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6Subgame implements Serializable {
    /**
     * The primitive fields oddValue, winstatusId and id read as 0 when the JSON lacks them.
     */
    private long id;
    private String name;
    private String description;
    private DrawNumber number;
    private Lucky6Game game;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DrawNumber getNumber() {
        return number;
    }

    public void setNumber(DrawNumber number) {
        this.number = number;
    }

    public Lucky6Game getGame() {
        return game;
    }

    public void setGame(Lucky6Game game) {
        this.game = game;
    }

    // The subgame as the legacy offer gives it (the v1 Lucky 6 screens read these).
    private double oddValue;
    /** The id of the subgame's win status (the odd id a pay-in row names). */
    private long winstatusId;
    /** The subgame's win status as text (WINNER, LOOSER, ACTIVE); an unknown one reads as null. */
    private String winstatus;

    public double getOddValue() {
        return oddValue;
    }

    public void setOddValue(double oddValue) {
        this.oddValue = oddValue;
    }

    public long getWinstatusId() {
        return winstatusId;
    }

    public void setWinstatusId(long winstatusId) {
        this.winstatusId = winstatusId;
    }

    /**
     * The text must match a constant name exactly, so "winner" gives null. Unlike valueOf, an
     * unknown or null text returns null instead of throwing.
     */
    public EventOfferOddWinStatus getWinstatus() {
        if (winstatus == null) {
            return null;
        }
        // A linear scan over the constants is enough for a handful of win statuses.
        for (EventOfferOddWinStatus status : EventOfferOddWinStatus.values()) {
            if (status.name().equals(winstatus)) {
                return status;
            }
        }
        return null;
    }

    /**
     * Keeps the raw text, so Jackson can read statuses the enum lacks without failing; only the
     * getter drops them.
     */
    public void setWinstatus(String winstatus) {
        this.winstatus = winstatus;
    }
}
