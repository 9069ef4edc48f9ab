/*
 * Request body for a session limit, made up of the user, the session id, the chosen duration as a
 * string and the language. Equality covers all four fields, with the strings compared null-safely.
 * hashCode combines the same four, so equal requests always hash alike.
 */
package com.cydedor.dto.account;

public class SessionLimitRequest {
    private int userId;
    private String sessionId;
    private String sessionDuration;
    private int languageId;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be SessionLimitRequest at this point
        SessionLimitRequest test = (SessionLimitRequest) obj;
        // A string field counts as equal when both sides are null or when String.equals matches.
        return userId == test.userId &&
                languageId == test.languageId &&
                (sessionId == test.sessionId ||
                        (sessionId != null && sessionId.equals(test.sessionId))) &&
                (sessionDuration == test.sessionDuration ||
                        (sessionDuration != null && sessionDuration.equals(test.sessionDuration)));
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getSessionDuration() {
        return sessionDuration;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public int hashCode() {
        // Starts from userId and multiplies by 31 before each further field. For example, userId 1
        // with both strings null and languageId 2 steps through 1, 31 and 961, ending at 31 * 961
        // + 2 = 29793.
        int hash = userId;
        hash = 31 * hash + (sessionId != null ? sessionId.hashCode() : 0);
        hash = 31 * hash + (sessionDuration != null ? sessionDuration.hashCode() : 0);
        hash = 31 * hash + languageId;
        return hash;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setSessionDuration(String sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String toString() {
        return "SessionLimitRequest{" +
                "userId=" + userId +
                ", sessionId='" + sessionId + '\'' +
                ", sessionDuration='" + sessionDuration + '\'' +
                ", languageId=" + languageId +
                '}';
    }
}
