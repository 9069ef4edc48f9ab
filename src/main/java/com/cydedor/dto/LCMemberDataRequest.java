/*
 * Jackson-bound request pairing a session id with a user id. Equality and hashing cover both
 * fields, and unknown JSON properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LCMemberDataRequest {
    private String sessionId;
    private int userId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check keeps subclasses from comparing equal to this type.
        if (o == null || getClass() != o.getClass()) return false;

        LCMemberDataRequest that = (LCMemberDataRequest) o;

        if (userId != that.userId) return false;
        return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Example: sessionId null and userId 7 gives 31*0+7 = 7.
     */
    @Override
    public int hashCode() {
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + userId;
        return result;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Takes a boxed Integer and unboxes it into the primitive int field on assignment.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "LCMemberDataRequest{" +
                "sessionId='" + sessionId + '\'' +
                ", userId=" + userId +
                '}';
    }
}
