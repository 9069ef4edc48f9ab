package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for the user's favourite casino games.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteCasinoGamesRequest {
    /**
     * Every field is boxed or a string and the class is NON_NULL, so anything left unset is left
     * out of the written request instead of going as 0 or null.
     */
    private String sessionId;
    private Integer userId;
    private Integer countryId;
    private Integer languageId;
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

    public String getOmegaSessionKey() {
        return omegaSessionKey;
    }

    public void setOmegaSessionKey(String omegaSessionKey) {
        this.omegaSessionKey = omegaSessionKey;
    }

    /**
     * Equal only when all five fields match, with null matching null; hashCode hashes the same
     * five, so equal requests share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FavoriteCasinoGamesRequest that = (FavoriteCasinoGamesRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(countryId, that.countryId) && Objects.equals(languageId, that.languageId) && Objects.equals(omegaSessionKey, that.omegaSessionKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, countryId, languageId, omegaSessionKey);
    }

    @Override
    public String toString() {
        return "FavoriteCasinoGamesRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", countryId=" + countryId
                + ", languageId=" + languageId
                + ", omegaSessionKey=" + omegaSessionKey
                + "}";
    }
}
