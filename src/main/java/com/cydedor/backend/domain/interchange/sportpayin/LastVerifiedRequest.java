package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for the last ticket of the user that went to verification.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastVerifiedRequest {
    private String sessionId;
    /**
     * A Long here, while the dashboard and lotto requests use Integer, so values taken from those
     * need widening.
     */
    private Long userId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Two requests with null session and null user are equal.
        if (o == null || getClass() != o.getClass()) return false;
        LastVerifiedRequest that = (LastVerifiedRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {
        // Both fields null give a hash of 961.
        return Objects.hash(sessionId, userId);
    }

    @Override
    public String toString() {
        return "LastVerifiedRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + "}";
    }
}
