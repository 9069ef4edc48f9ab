package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Adds a casino game to, or removes it from, the user's favourites.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddRemoveCasinoGameFavoriteRequest {
    /**
     * With NON_NULL on the class, any field left null is left out of the request body rather than
     * sent as null.
     */
    private String sessionId;
    private Integer userId;
    private Integer countryId;
    private Integer languageId;
    private String omegaSessionKey;
    private String gameId;
    private String platformCode;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public String getOmegaSessionKey() {
        return omegaSessionKey;
    }

    public void setOmegaSessionKey(String omegaSessionKey) {
        this.omegaSessionKey = omegaSessionKey;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    /**
     * equals, hashCode and toString all list the seven fields; a new field has to be added to all
     * three.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddRemoveCasinoGameFavoriteRequest that = (AddRemoveCasinoGameFavoriteRequest) o;
        // Objects.equals counts two nulls as equal, so two requests with the same fields unset are
        // equal.
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(countryId, that.countryId) && Objects.equals(languageId, that.languageId) && Objects.equals(omegaSessionKey, that.omegaSessionKey) && Objects.equals(gameId, that.gameId) && Objects.equals(platformCode, that.platformCode);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so a partly filled request still hashes.
        return Objects.hash(sessionId, userId, countryId, languageId, omegaSessionKey, gameId, platformCode);
    }

    @Override
    public String toString() {
        return "AddRemoveCasinoGameFavoriteRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", countryId=" + countryId
                + ", languageId=" + languageId
                + ", omegaSessionKey=" + omegaSessionKey
                + ", gameId=" + gameId
                + ", platformCode=" + platformCode
                + "}";
    }
}
