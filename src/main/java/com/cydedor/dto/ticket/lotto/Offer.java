package com.cydedor.dto.ticket.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import com.cydedor.models.adapters.MozzartDateObject;

/**
 * The lotto round (offer) a ticket was played on, with its drawn numbers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Offer {
    /**
     * The JSON property is "winerNumbers", taken from the accessor names; renaming them changes
     * the bound property. The element type is the lotto Number of this package.
     */
    private List<Number> winerNumbers;
    private String extraRoundCode;
    /**
     * Primitive long, so an absent gameId reads as 0.
     */
    private long gameId;
    private String name;
    /**
     * Null when the JSON has no time.
     */
    private MozzartDateObject time;

    public List<Number> getWinerNumbers() {
        return winerNumbers;
    }

    public void setWinerNumbers(List<Number> winerNumbers) {
        this.winerNumbers = winerNumbers;
    }

    public String getExtraRoundCode() {
        return extraRoundCode;
    }

    public void setExtraRoundCode(String extraRoundCode) {
        this.extraRoundCode = extraRoundCode;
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

    public MozzartDateObject getTime() {
        return time;
    }

    public void setTime(MozzartDateObject time) {
        this.time = time;
    }
}
