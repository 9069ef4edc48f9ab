/*
 * Carries the parameters of a casino games query as a plain bean: each field is a boxed number or
 * a string that stays null until set, with one getter and setter pair per field and no logic or
 * checks.
 */
package com.cydedor.backend.domain.casino;

/**
 * Unlike RequestInfo and TransferRequest it has no Jackson annotations, so its output names and
 * null handling come from the accessor names and from whatever serializer settings the caller
 * uses.
 */
public class CasinoGamesRequest {

    private String type;
    private Integer userId;
    /**
     * winnersPeriodType and winnersPeriod are stored separately, and nothing here checks that both
     * are set together or that they agree.
     */
    private String winnersPeriodType;
    private Integer winnersPeriod;
    private Integer languageId;
    private String sessionId;
    /**
     * Kept next to sessionId as a separate value; neither is derived from the other in this class.
     */
    private String omegaSessionKey;
    private Integer recentlyPlayed;
    private Integer winnersSize;
    private Integer countryId;

    public Integer getRecentlyPlayed() {
        return recentlyPlayed;
    }

    public void setRecentlyPlayed(Integer recentlyPlayed) {
        this.recentlyPlayed = recentlyPlayed;
    }

    public Integer getWinnersSize() {
        return winnersSize;
    }

    public void setWinnersSize(Integer winnersSize) {
        this.winnersSize = winnersSize;
    }

    public Integer getWinnersPeriod() {
        return winnersPeriod;
    }

    public void setWinnersPeriod(Integer winnersPeriod) {
        this.winnersPeriod = winnersPeriod;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getWinnersPeriodType() {
        return winnersPeriodType;
    }

    public void setWinnersPeriodType(String winnersPeriodType) {
        this.winnersPeriodType = winnersPeriodType;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getOmegaSessionKey() {
        return omegaSessionKey;
    }

    public void setOmegaSessionKey(String omegaSessionKey) {
        this.omegaSessionKey = omegaSessionKey;
    }
}
