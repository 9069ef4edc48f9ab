package com.cydedor.backend.domain.interchange.sportpayin.verification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Confirms (pays in) a ticket after verification.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationConfirmationRequest {
    /**
     * The ids are Long here, not Integer as in the pay-in requests. An Integer or int does not
     * convert to Long, so pass userId.longValue() or a literal such as 5L.
     */
    private Long userId;
    private Long languageId;
    private Long origin;
    private String sessionId;
    /**
     * The ticket is named by text here, not by a number.
     */
    private String ticketId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Long languageId) {
        this.languageId = languageId;
    }

    public Long getOrigin() {
        return origin;
    }

    public void setOrigin(Long origin) {
        this.origin = origin;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VerificationConfirmationRequest that = (VerificationConfirmationRequest) o;
        // All five fields count, so the same ticket confirmed from another origin or session is a
        // different request.
        return Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId) && Objects.equals(origin, that.origin) && Objects.equals(sessionId, that.sessionId) && Objects.equals(ticketId, that.ticketId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, languageId, origin, sessionId, ticketId);
    }

    @Override
    public String toString() {
        return "VerificationConfirmationRequest{"
                + "userId=" + userId
                + ", languageId=" + languageId
                + ", origin=" + origin
                + ", sessionId=" + sessionId
                + ", ticketId=" + ticketId
                + "}";
    }
}
