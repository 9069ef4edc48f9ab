package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Saves the user's casino promotion choice of today.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaveCasinoPromotionRequest {
    /**
     * NON_NULL: fields left null are left out of the written JSON instead of being written as
     * null.
     */
    private String sessionId;
    private Integer userId;
    private String omegaSessionKey;
    /**
     * A string here, while Promotion.choice is an int.
     */
    private String choice;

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

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SaveCasinoPromotionRequest that = (SaveCasinoPromotionRequest) o;
        // All four fields take part, the session id and session key included. hashCode lists the
        // same four and must change with this.
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(omegaSessionKey, that.omegaSessionKey) && Objects.equals(choice, that.choice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, omegaSessionKey, choice);
    }

    @Override
    public String toString() {
        return "SaveCasinoPromotionRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", omegaSessionKey=" + omegaSessionKey
                + ", choice=" + choice
                + "}";
    }
}
