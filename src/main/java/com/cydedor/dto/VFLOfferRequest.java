package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the virtual league offer of one round of a season, in the given language.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VFLOfferRequest {

    private int seasonId;
    private int roundNumber;
    private int languageId;

    /**
     * The only way to set the three values; there are no setters, so a request is fixed once
     * built.
     */
    public VFLOfferRequest(int seasonId, int roundNumber, int languageId) {
        this.seasonId = seasonId;
        this.roundNumber = roundNumber;
        this.languageId = languageId;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    public int getSeasonId() {
        return seasonId;
    }
}
