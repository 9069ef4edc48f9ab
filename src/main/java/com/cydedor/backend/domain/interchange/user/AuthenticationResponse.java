package com.cydedor.backend.domain.interchange.user;

import com.cydedor.backend.domain.interchange.user.activate.LoyaltyClub;
import com.cydedor.backend.domain.interchange.user.activate.WebUserVerificationStatus;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The answer to a login or a session validation: the session, the user and the user's club data.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationResponse implements Serializable {
    /**
     * Every field is boxed or text, so a field missing from the JSON stays null and is left out
     * when written again.
     */
    private String status;
    /**
     * Null when not sent. A condition on getValid() then throws NullPointerException, while
     * Boolean.TRUE.equals(getValid()) treats null as false.
     */
    private Boolean valid;
    private String sessionId;
    private Integer userId;
    private Integer countryId;
    private String displayName;
    private String jwt;
    /**
     * Like valid, this can be null, which is neither true nor false.
     */
    private Boolean clubActivated;
    private LoyaltyClub loyaltyClub;
    private WebUserVerificationStatus userVerificationStatus;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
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

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public Boolean getClubActivated() {
        return clubActivated;
    }

    public void setClubActivated(Boolean clubActivated) {
        this.clubActivated = clubActivated;
    }

    public LoyaltyClub getLoyaltyClub() {
        return loyaltyClub;
    }

    public void setLoyaltyClub(LoyaltyClub loyaltyClub) {
        this.loyaltyClub = loyaltyClub;
    }

    public WebUserVerificationStatus getUserVerificationStatus() {
        return userVerificationStatus;
    }

    public void setUserVerificationStatus(WebUserVerificationStatus userVerificationStatus) {
        this.userVerificationStatus = userVerificationStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuthenticationResponse that = (AuthenticationResponse) o;
        // All ten fields count, session and jwt included, so two responses for one user with
        // different sessions are unequal.
        return Objects.equals(status, that.status) && Objects.equals(valid, that.valid) && Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(countryId, that.countryId) && Objects.equals(displayName, that.displayName) && Objects.equals(jwt, that.jwt) && Objects.equals(clubActivated, that.clubActivated) && Objects.equals(loyaltyClub, that.loyaltyClub) && Objects.equals(userVerificationStatus, that.userVerificationStatus);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, valid, sessionId, userId, countryId, displayName, jwt, clubActivated, loyaltyClub, userVerificationStatus);
    }

    @Override
    public String toString() {
        return "AuthenticationResponse{"
                + "status=" + status
                + ", valid=" + valid
                + ", sessionId=" + sessionId
                + ", userId=" + userId
                + ", countryId=" + countryId
                + ", displayName=" + displayName
                + ", jwt=" + jwt
                + ", clubActivated=" + clubActivated
                + ", loyaltyClub=" + loyaltyClub
                + ", userVerificationStatus=" + userVerificationStatus
                + "}";
    }
}
