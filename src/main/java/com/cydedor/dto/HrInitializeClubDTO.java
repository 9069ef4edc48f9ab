package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Joins the user to the loyalty club, or edits the club data, with the Croatian club fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HrInitializeClubDTO {

    private String sessionId;
    /**
     * An unset userId is 0, not null.
     */
    private int userId;
    private String password;
    /**
     * Holds the Croatian-only fields on top of the common club data. It may be null, and nothing
     * here fills it in.
     */
    private HrWebUserLoyaltyClubDTO hrLoyaltyClub;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public HrWebUserLoyaltyClubDTO getHrLoyaltyClub() {
        return hrLoyaltyClub;
    }

    public void setHrLoyaltyClub(HrWebUserLoyaltyClubDTO hrLoyaltyClub) {
        this.hrLoyaltyClub = hrLoyaltyClub;
    }
}
