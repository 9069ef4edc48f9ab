package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Cancels a wheel-of-luck bonus the user was offered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusCancelRequest {

    private String sessionId;
    /**
     * Primitive int, so a body without userId reads as 0.
     */
    private int userId;
    /**
     * A Long, so a missing bonus id stays null instead of turning into 0.
     */
    private Long bonusId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Long getBonusId() {
        return bonusId;
    }

    public void setBonusId(Long bonusId) {
        this.bonusId = bonusId;
    }
}
