package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for jackpots: the active ones of a type, or those won between two times.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveBetJackpotRequest {

    private String language;
    private String jackpotType;
    /**
     * Long rather than long, so an unset time stays null instead of 0. A request for active
     * jackpots can leave both times unset.
     */
    private Long fromTime;
    private Long toTime;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getJackpotType() {
        return jackpotType;
    }

    public void setJackpotType(String jackpotType) {
        this.jackpotType = jackpotType;
    }

    public Long getFromTime() {
        return fromTime;
    }

    public void setFromTime(Long fromTime) {
        this.fromTime = fromTime;
    }

    public Long getToTime() {
        return toTime;
    }

    public void setToTime(Long toTime) {
        this.toTime = toTime;
    }
}
