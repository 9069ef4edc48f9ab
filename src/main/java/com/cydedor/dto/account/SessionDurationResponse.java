/*
 * Holds the list of session duration strings read from JSON, with unknown properties skipped;
 * equality and hashing defer to the list's own.
 */
package com.cydedor.dto.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionDurationResponse {
    private List<String> sessionDurations;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be SessionDurationResponse at this point
        SessionDurationResponse test = (SessionDurationResponse) obj;
        // Two responses with null lists are equal, and a null list never equals a non-null one.
        return (sessionDurations == test.sessionDurations ||
                (sessionDurations != null && sessionDurations.equals(test.sessionDurations)));
    }

    public List<String> getSessionDurations() {
        return sessionDurations;
    }

    public int hashCode() {
        // A null list hashes to 0, matching equals treating two null lists as equal.
        return sessionDurations != null ? sessionDurations.hashCode() : 0;
    }

    public void setSessionDurations(List<String> sessionDurations) {
        this.sessionDurations = sessionDurations;
    }

    public String toString() {
        return "SessionDurationResponse{" +
                "sessionDurations=" + sessionDurations +
                '}';
    }
}
