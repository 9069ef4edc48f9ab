package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks whether a stored session is still valid.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationValidationRequest {
    private String sessionId;
    private Integer userId;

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

    /**
     * Declaring the two-argument constructor removes the implicit no-argument one, so this empty
     * constructor is kept for Jackson to create the object when reading.
     */
    public AuthenticationValidationRequest() {
    }

    /**
     * Takes both values as given, nulls included. Null fields are left out of the written JSON.
     */
    public AuthenticationValidationRequest(String sessionId, Integer userId) {
        this.sessionId = sessionId;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuthenticationValidationRequest that = (AuthenticationValidationRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId);
    }

    @Override
    public String toString() {
        return "AuthenticationValidationRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + "}";
    }
}
