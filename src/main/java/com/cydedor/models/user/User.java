package com.cydedor.models.user;

import com.cydedor.dto.account.SessionLimitResponse;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user in the legacy shape that the data providers read (user id, session token, JWT,
 * loyalty card id) and that is stored as JSON under "current:user". A fresh User is the logged-out
 * user: it has no session token.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable {

    /**
     * isLoggedIn reads this field alone; an empty string counts as logged out, just as null does.
     */
    private String sessionToken;
    private String username;
    private String displayName;
    private boolean clubActivated;
    /**
     * A primitive, so a fresh User or JSON without the field gives 0.
     */
    private int userId;
    private String identityNumber;
    private String jwt;
    /**
     * Kept as text; getLcMemberId parses it, so "12345" gives 12345 and "null", "" or "abc" give
     * null.
     */
    private String loyaltyCardId;
    private String omegaToken;
    private boolean dataComplete;
    private boolean askForPoliticalDataAgain;
    private boolean documentExpired;
    private String email;
    private boolean playsCasino;
    private String verificationStatus;
    private int countryId;
    private String bankAccount;
    private String bankAccountConfirmationStatus;
    private UserRestrictions userRestrictions;
    private SessionLimitResponse.SessionConfiguration userSessionConfiguration;
    private String userVerificationStatus;
    private String riskyPlayerStatus;
    private List<Long> targetGroups;
    private String firstName;
    private String lastName;
    private String eid;
    /**
     * Ignored on the field, getter and setter, so the status lives only in memory and a User read
     * back from "current:user" has a null status.
     */
    @JsonIgnore
    private AuthenticateStatus status;
    private boolean userConfirmedAccount;
    /**
     * Kept apart from isLoggedIn; nothing here ties this flag to the session token.
     */
    private boolean loyaltyLoggedIn;

    public boolean getAskForPoliticalDataAgain() {
        return askForPoliticalDataAgain;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankAccountConfirmationStatus() {
        return bankAccountConfirmationStatus;
    }

    public boolean isClubActivated() {
        return clubActivated;
    }

    public int getCountryId() {
        return countryId;
    }

    public boolean isDataComplete() {
        return dataComplete;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean getDocumentExpired() {
        return documentExpired;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getJwt() {
        return jwt;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * The loyalty card id as a number, or null when there is none or it is not a number (a missing
     * id is stored as the text "null").
     */
    @JsonIgnore
    public Long getLcMemberId() {
        // Both cases would also end in the catch below; checking first avoids throwing for them.
        if (loyaltyCardId == null || loyaltyCardId.isEmpty()) return null;
        try {
            // A leading sign is accepted, so "-5" gives -5; "12.0", " 12" or a value past
            // Long.MAX_VALUE throw and give null.
            return Long.valueOf(loyaltyCardId);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A user counts as logged in while it holds a session token; logging out removes the stored
     * user, and the default User that takes its place has none.
     */
    @JsonIgnore
    public boolean isLoggedIn() {
        // Only the token is checked; userId, jwt and the other fields may still hold values on a
        // user that counts as logged out.
        return sessionToken != null && !sessionToken.isEmpty();
    }

    public String getLoyaltyCardId() {
        return loyaltyCardId;
    }

    public String getOmegaToken() {
        return omegaToken;
    }

    public boolean getPlaysCasino() {
        return playsCasino;
    }

    public String getRiskyPlayerStatus() {
        return riskyPlayerStatus;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Returns the list itself; it is null on a fresh User or when the JSON has no targetGroups.
     */
    public List<Long> getTargetGroups() {
        return targetGroups;
    }

    /**
     * 0 on a fresh User, since the field is a primitive int.
     */
    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * null on a fresh User; read the flags only after checking for null.
     */
    public UserRestrictions getUserRestrictions() {
        return userRestrictions;
    }

    /**
     * null on a fresh User, as with the restrictions.
     */
    public SessionLimitResponse.SessionConfiguration getUserSessionConfiguration() {
        return userSessionConfiguration;
    }

    public String getUserVerificationStatus() {
        return userVerificationStatus;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public void setAskForPoliticalDataAgain(boolean askForPoliticalDataAgain) {
        this.askForPoliticalDataAgain = askForPoliticalDataAgain;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankAccountConfirmationStatus(String bankAccountConfirmationStatus) {
        this.bankAccountConfirmationStatus = bankAccountConfirmationStatus;
    }

    public void setClubActivated(boolean clubActivated) {
        this.clubActivated = clubActivated;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setDataComplete(boolean dataComplete) {
        this.dataComplete = dataComplete;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDocumentExpired(boolean documentExpired) {
        this.documentExpired = documentExpired;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoyaltyCardId(String loyaltyCardId) {
        this.loyaltyCardId = loyaltyCardId;
    }

    public void setOmegaToken(String omegaToken) {
        this.omegaToken = omegaToken;
    }

    public void setPlaysCasino(boolean playsCasino) {
        this.playsCasino = playsCasino;
    }

    public void setRiskyPlayerStatus(String riskyPlayerStatus) {
        this.riskyPlayerStatus = riskyPlayerStatus;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setTargetGroups(List<Long> targetGroups) {
        this.targetGroups = targetGroups;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserRestrictions(UserRestrictions userRestrictions) {
        this.userRestrictions = userRestrictions;
    }

    public void setUserSessionConfiguration(SessionLimitResponse.SessionConfiguration userSessionConfiguration) {
        this.userSessionConfiguration = userSessionConfiguration;
    }

    public void setUserVerificationStatus(String userVerificationStatus) {
        this.userVerificationStatus = userVerificationStatus;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    /** The outcome of the user's last authentication when it was not a plain success. */
    public enum AuthenticateStatus {
        NOT_ALLOWED,
        NOT_CONFIRMED_SMS
    }

    /** The user's id at the loyalty (eID) service. */
    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    @JsonIgnore
    public AuthenticateStatus getStatus() {
        return status;
    }

    @JsonIgnore
    public void setStatus(AuthenticateStatus status) {
        this.status = status;
    }

    /** Whether the user confirmed the account (the v2 pay-in asks it when register V3 is on). */
    public boolean getUserConfirmedAccount() {
        return userConfirmedAccount;
    }

    public void setUserConfirmedAccount(boolean userConfirmedAccount) {
        this.userConfirmedAccount = userConfirmedAccount;
    }

    /** Whether the user is logged in to the loyalty club. */
    public boolean isLoyaltyLoggedIn() {
        return loyaltyLoggedIn;
    }

    public void setLoyaltyLoggedIn(boolean loyaltyLoggedIn) {
        this.loyaltyLoggedIn = loyaltyLoggedIn;
    }
}
