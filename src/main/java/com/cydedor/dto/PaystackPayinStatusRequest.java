package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the state of a Paystack deposit by its reference.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaystackPayinStatusRequest {

    /**
     * This request names the user by id and session rather than by a jwt. userId reads as 0 when
     * absent.
     */
    private int userId;
    private String sessionId;
    private String reference;

    public String getReference() {
        return reference;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
