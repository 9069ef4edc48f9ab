/*
 * Jackson-bound request pairing a session id with a long user id; equality and hashing cover both
 * fields, and unknown properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LastVerifiedRequest {
    private String sessionId;
    private long userId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LastVerifiedRequest that = (LastVerifiedRequest) o;

        if (userId != that.userId) return false;
        return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * The long user id is folded into an int by XOR-ing its high and low 32 bits. Example: userId
     * 5 with sessionId null gives 5; userId 4294967297 has both halves equal to 1, so it folds to
     * 0.
     */
    @Override
    public int hashCode() {
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        return result;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "LastVerifiedRequest{" +
                "sessionId='" + sessionId + '\'' +
                ", userId=" + userId +
                '}';
    }
}
