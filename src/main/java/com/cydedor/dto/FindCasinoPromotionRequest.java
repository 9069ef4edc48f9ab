package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for the user's casino promotion of today.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindCasinoPromotionRequest {
    /**
     * Every field is boxed or a string and the class is NON_NULL, so anything left unset is left
     * out of the written request.
     */
    private String sessionId;
    private Integer userId;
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

    public String getOmegaSessionKey() {
        return omegaSessionKey;
    }

    public void setOmegaSessionKey(String omegaSessionKey) {
        this.omegaSessionKey = omegaSessionKey;
    }

    /**
     * Equal only when all three fields match, with null matching null; hashCode hashes the same
     * three, so equal requests share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FindCasinoPromotionRequest that = (FindCasinoPromotionRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(omegaSessionKey, that.omegaSessionKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, omegaSessionKey);
    }

    @Override
    public String toString() {
        return "FindCasinoPromotionRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", omegaSessionKey=" + omegaSessionKey
                + "}";
    }
}
