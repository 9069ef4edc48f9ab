/*
 * Carries a session id, a user id and an extend flag as a JSON-bound request body. Unknown JSON
 * properties are dropped when it is read, and value equality covers all three fields.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationValidationRequest {

    private String sessionId;

    /**
     * Defaults to true, so a request whose JSON omits extend still asks for extension; only an
     * explicit false turns it off.
     */
    private boolean extend = true;

    private int userId;

    public AuthenticationValidationRequest() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationValidationRequest that = (AuthenticationValidationRequest) o;

        if (extend != that.extend) return false;
        if (userId != that.userId) return false;
        // A null sessionId equals only another null sessionId, so two requests with no session but
        // the same user and flag compare equal.
        return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;

    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + (extend ? 1 : 0);
        result = 31 * result + userId;
        return result;
    }

    public boolean isExtend() {
        return extend;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "AuthenticationValidationRequest{" +
                "sessionId='" + sessionId + '\'' +
                ", extend=" + extend +
                ", userId=" + userId +
                '}';
    }
}
