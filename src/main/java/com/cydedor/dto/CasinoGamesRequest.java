package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for casino games (last played, by country and language).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoGamesRequest {
    /**
     * Every field is boxed, so an unset one is null and, by NON_NULL, left out of the JSON rather
     * than sent as 0.
     */
    private String sessionId;
    private Integer userId;
    private Integer countryId;
    private Integer languageId;
    /**
     * An Integer rather than a boolean; no values are checked here.
     */
    private Integer recentlyPlayed;
    private String omegaSessionKey;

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

    public Integer getRecentlyPlayed() {
        return recentlyPlayed;
    }

    public void setRecentlyPlayed(Integer recentlyPlayed) {
        this.recentlyPlayed = recentlyPlayed;
    }

    public String getOmegaSessionKey() {
        return omegaSessionKey;
    }

    public void setOmegaSessionKey(String omegaSessionKey) {
        this.omegaSessionKey = omegaSessionKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CasinoGamesRequest that = (CasinoGamesRequest) o;
        // Equality covers all six fields, both session values included, so the same query under
        // another session is a different request.
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(countryId, that.countryId) && Objects.equals(languageId, that.languageId) && Objects.equals(recentlyPlayed, that.recentlyPlayed) && Objects.equals(omegaSessionKey, that.omegaSessionKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals.
        return Objects.hash(sessionId, userId, countryId, languageId, recentlyPlayed, omegaSessionKey);
    }

    @Override
    public String toString() {
        return "CasinoGamesRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", countryId=" + countryId
                + ", languageId=" + languageId
                + ", recentlyPlayed=" + recentlyPlayed
                + ", omegaSessionKey=" + omegaSessionKey
                + "}";
    }
}
