package com.cydedor.backend.domain.interchange.dashboard.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The session data that dashboard requests carry.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardBasicInfoRequest {
    /**
     * All fields are boxed, so a field missing from the JSON stays null, and NON_NULL leaves it
     * out again when this object is written.
     */
    private Integer languageId;
    private String sessionId;
    private Integer userId;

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

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an instance of a subclass is never equal to one of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        DashboardBasicInfoRequest that = (DashboardBasicInfoRequest) o;
        return Objects.equals(languageId, that.languageId) && Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {
        // Nulls are allowed, and an object with all three fields null hashes to 29791.
        return Objects.hash(languageId, sessionId, userId);
    }

    @Override
    public String toString() {
        return "DashboardBasicInfoRequest{"
                + "languageId=" + languageId
                + ", sessionId=" + sessionId
                + ", userId=" + userId
                + "}";
    }
}
