/*
 * Request body for a self-exclusion action. It carries an action status code, duration, end date,
 * reason and type, plus the player's language, session, user id and username. The int fields are
 * primitives, so any left unset go out as 0, while the reference fields stay null. Jackson skips
 * unknown properties when reading.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SelfExclusionRequest {
    /**
     * A plain int code. This class defines no allowed values and checks none, so any int is
     * accepted and passed on.
     */
    private int exclusionActionStatus;
    private ExclusionDuration exclusionDuration;
    /**
     * Kept as a string with no parsing or format check here, so it is passed on exactly as given.
     */
    private String exclusionEndDate;
    private String exclusionReason;
    private ExclusionType exclusionType;
    private int languageId;
    private String sessionId;
    private int userId;
    private String username;

    public int getExclusionActionStatus() {
        return exclusionActionStatus;
    }

    public ExclusionDuration getExclusionDuration() {
        return exclusionDuration;
    }

    public String getExclusionEndDate() {
        return exclusionEndDate;
    }

    public String getExclusionReason() {
        return exclusionReason;
    }

    public ExclusionType getExclusionType() {
        return exclusionType;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setExclusionActionStatus(int exclusionActionStatus) {
        this.exclusionActionStatus = exclusionActionStatus;
    }

    public void setExclusionDuration(ExclusionDuration exclusionDuration) {
        this.exclusionDuration = exclusionDuration;
    }

    public void setExclusionEndDate(String exclusionEndDate) {
        this.exclusionEndDate = exclusionEndDate;
    }

    public void setExclusionReason(String exclusionReason) {
        this.exclusionReason = exclusionReason;
    }

    public void setExclusionType(ExclusionType exclusionType) {
        this.exclusionType = exclusionType;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(final String username) { this.username = username; }
}
