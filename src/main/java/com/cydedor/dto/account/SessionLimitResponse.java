/*
 * Models the answer to a session limit call as read from JSON: user, session, status text,
 * message, language and a nested configuration of three long durations. Unknown properties are
 * skipped on both the outer and the nested class. Every field takes part in equality and hashing.
 * The configuration is compared through its own equals and hashCode, so two responses match only
 * when all three of its values match as well. toString embeds the configuration's own text.
 */
package com.cydedor.dto.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionLimitResponse {
    private int userId;
    private String sessionId;
    private String status;
    private String message;
    private int languageId;
    /**
     * May be null when the payload has no configuration; equals, hashCode and toString all handle
     * that case.
     */
    private SessionConfiguration userSessionConfiguration;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be SessionLimitResponse at this point
        SessionLimitResponse test = (SessionLimitResponse) obj;
        // Each reference field matches when both sides are null or when equals holds; the
        // configuration check calls SessionConfiguration.equals below.
        return userId == test.userId &&
                languageId == test.languageId &&
                (sessionId == test.sessionId ||
                        (sessionId != null && sessionId.equals(test.sessionId))) &&
                (status == test.status || (status != null && status.equals(test.status))) &&
                (message == test.message ||
                        (message != null && message.equals(test.message))) &&
                (userSessionConfiguration == test.userSessionConfiguration ||
                        (userSessionConfiguration != null &&
                                userSessionConfiguration.equals(test.userSessionConfiguration)));
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getMessage() {
        return message;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public SessionConfiguration getUserSessionConfiguration() {
        return userSessionConfiguration;
    }

    public int hashCode() {
        // Combines the same six fields that equals compares, multiplying by 31 at each step; a
        // null string or configuration adds 0 at its step, so the field order shapes the result.
        int hash = userId;
        hash = 31 * hash + (sessionId != null ? sessionId.hashCode() : 0);
        hash = 31 * hash + (status != null ? status.hashCode() : 0);
        hash = 31 * hash + (message != null ? message.hashCode() : 0);
        hash = 31 * hash + languageId;
        // Delegates to SessionConfiguration.hashCode, which hashes equal configurations alike.
        hash = 31 * hash + (userSessionConfiguration != null ? userSessionConfiguration.hashCode() : 0);
        return hash;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserSessionConfiguration(SessionConfiguration userSessionConfiguration) {
        this.userSessionConfiguration = userSessionConfiguration;
    }

    public String toString() {
        return "SessionLimitResponse{" +
                "userId=" + userId +
                ", sessionId='" + sessionId + '\'' +
                ", status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", languageId=" + languageId +
                ", userSessionConfiguration=" + userSessionConfiguration +
                '}';
    }

    /**
     * Static, so Jackson can create it without an enclosing SessionLimitResponse instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SessionConfiguration {
        private long sessionDuration;
        private long pendingSessionDuration;
        private long pendingSessionActivationInterval;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj == null) || (obj.getClass() != this.getClass())) {
                return false;
            }
            // object must be SessionConfiguration at this point
            SessionConfiguration test = (SessionConfiguration) obj;
            // All three long values must match exactly.
            return sessionDuration == test.sessionDuration &&
                    pendingSessionDuration == test.pendingSessionDuration &&
                    pendingSessionActivationInterval == test.pendingSessionActivationInterval;
        }

        public long getPendingSessionActivationInterval() {
            return pendingSessionActivationInterval;
        }

        public long getPendingSessionDuration() {
            return pendingSessionDuration;
        }

        public long getSessionDuration() {
            return sessionDuration;
        }

        public int hashCode() {
            // Each long is folded to an int by XORing its halves. For example, sessionDuration 1
            // with the other two at 0 goes 1, then 31, then 961.
            int hash = (int) (sessionDuration ^ (sessionDuration >>> 32));
            hash = 31 * hash + (int) (pendingSessionDuration ^ (pendingSessionDuration >>> 32));
            hash = 31 * hash + (int) (pendingSessionActivationInterval ^ (pendingSessionActivationInterval >>> 32));
            return hash;
        }

        public void setPendingSessionActivationInterval(long pendingSessionActivationInterval) {
            this.pendingSessionActivationInterval = pendingSessionActivationInterval;
        }

        public void setPendingSessionDuration(long pendingSessionDuration) {
            this.pendingSessionDuration = pendingSessionDuration;
        }

        public void setSessionDuration(long sessionDuration) {
            this.sessionDuration = sessionDuration;
        }

        public String toString() {
            return "SessionConfiguration{" +
                    "sessionDuration='" + sessionDuration + '\'' +
                    ", pendingSessionDuration='" + pendingSessionDuration + '\'' +
                    ", pendingSessionActivationInterval=" + pendingSessionActivationInterval +
                    '}';
        }
    }
}
