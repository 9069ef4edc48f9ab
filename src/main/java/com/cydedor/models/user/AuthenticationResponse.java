/*
 * Holds the result of an authentication call as a Jackson-bound bean: a status string, the user's
 * identifiers, session and token values, account flags, and the nested exclusion, restriction and
 * session-limit objects. Because of ignoreUnknown, JSON properties with no matching setter are
 * skipped instead of failing the read. Apart from the plain accessors, equals, hashCode and
 * toString all work on the same twelve fields. Every other field has no effect on equality,
 * hashing or the printed form.
 */
package com.cydedor.models.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.ExclusionResponseDTO;
import com.cydedor.dto.account.SessionLimitResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationResponse {

    /**
     * These are the known status values. Nothing in the class checks status against them, so
     * setStatus accepts any string, null included.
     */
    public static final String OK = "OK";
    public static final String NOT_ALLOWED = "NOT_ALLOWED";
    public static final String NOT_ALLOWED_SMS = "NOT_ALLOWED_SMS";
    public static final String EXCLUDED = "EXCLUDED";
    public static final String STATEMENT_NEEDED = "STATEMENT_NEEDED";

    /**
     * Status may be null. Equals and hashCode handle null without throwing.
     */
    private String status;
    /**
     * The int and boolean fields fall back to 0 and false when the JSON leaves them out, so an
     * absent value cannot be told apart from a real 0 or false.
     */
    private int userId;
    private String sessionId;
    private String omegaSessionKey;
    private String displayName;
    private boolean clubActivated;
    private int countryId;
    private String jwt;
    private String userVerificationStatus;
    private boolean valid;
    private boolean dataComplete;
    private boolean playsCasino;
    private String username;
    private String authenticationKey;
    private String identityNumber;
    private String email;
    /**
     * Unlike the int ids, this boxed Integer stays null when no value is supplied.
     */
    private Integer lcMemberId;
    private boolean documentExpired;
    private String riskyPlayerStatus;
    private ExclusionResponseDTO exclusionResponseDTO;
    private boolean askForPoliticalDataAgain;
    private UserRestrictions userRestrictions;
    private String bankAccount;
    private String bankAccountConfirmationStatus;
    private SessionLimitResponse.SessionConfiguration userSessionConfiguration;

    /**
     * The boolean getter uses the "get" prefix rather than "is". Jackson still maps it to the
     * property askForPoliticalDataAgain, matching the setter.
     */
    public boolean getAskForPoliticalDataAgain(){
        return askForPoliticalDataAgain;
    }

    public String getAuthenticationKey() {
        return authenticationKey;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankAccountConfirmationStatus() {
        return bankAccountConfirmationStatus;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Also a get-prefixed boolean getter. The property name it exposes is documentExpired.
     */
    public boolean getDocumentExpired() {
        return documentExpired;
    }

    public String getEmail() {
        return email;
    }

    public ExclusionResponseDTO getExclusionResponseDTO() {
        return exclusionResponseDTO;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getJwt() {
        return jwt;
    }

    public Integer getLcMemberId() {
        return lcMemberId;
    }

    public String getOmegaSessionKey() {
        return omegaSessionKey;
    }

    public String getRiskyPlayerStatus() {
        return riskyPlayerStatus;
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

    public UserRestrictions getUserRestrictions() {
        return userRestrictions;
    }

    public SessionLimitResponse.SessionConfiguration getUserSessionConfiguration() {
        return userSessionConfiguration;
    }

    public String getUserVerificationStatus() {
        return userVerificationStatus;
    }

    public String getUsername() {
        return username;
    }

    public boolean isClubActivated() {
        return clubActivated;
    }

    public boolean isDataComplete() {
        return dataComplete;
    }

    public boolean isPlaysCasino() {
        return playsCasino;
    }

    public boolean isValid() {
        return valid;
    }

    public void setAskForPoliticalDataAgain(boolean askForPoliticalDataAgain){
        this.askForPoliticalDataAgain = askForPoliticalDataAgain;
    }

    public void setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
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

    public void setExclusionResponseDTO(ExclusionResponseDTO exclusionResponseDTO) {
        this.exclusionResponseDTO = exclusionResponseDTO;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setLcMemberId(Integer lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setOmegaSessionKey(String omegaSessionKey) {
        this.omegaSessionKey = omegaSessionKey;
    }

    public void setPlaysCasino(boolean playsCasino) {
        this.playsCasino = playsCasino;
    }

    public void setRiskyPlayerStatus(String riskyPlayerStatus) {
        this.riskyPlayerStatus = riskyPlayerStatus;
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

    public void setUserRestrictions(UserRestrictions userRestrictions) {
        this.userRestrictions = userRestrictions;
    }

    public void setUserSessionConfiguration(SessionLimitResponse.SessionConfiguration userSessionConfiguration) {
        this.userSessionConfiguration = userSessionConfiguration;
    }

    public void setUserVerificationStatus(String userVerificationStatus) {
        this.userVerificationStatus = userVerificationStatus;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Uses instanceof rather than getClass, so an instance of a subclass can compare equal to this
     * class. Primitive fields are checked first because they are cheap, then the strings and
     * userRestrictions. Fields outside this set are ignored, so two responses that differ only in
     * email, username or bankAccount count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthenticationResponse)) return false;

        AuthenticationResponse authenticationResponse = (AuthenticationResponse) o;

        if (userId != authenticationResponse.userId) return false;
        if (clubActivated != authenticationResponse.clubActivated) return false;
        if (countryId != authenticationResponse.countryId) return false;
        if (valid != authenticationResponse.valid) return false;
        if (dataComplete != authenticationResponse.dataComplete) return false;
        // Null-safe comparison: two nulls match, null against a value does not match, and two
        // values are compared with String.equals.
        if (status != null ? !status.equals(authenticationResponse.status) : authenticationResponse.status != null)
            return false;
        if (sessionId != null ? !sessionId.equals(authenticationResponse.sessionId) : authenticationResponse.sessionId != null)
            return false;
        if (omegaSessionKey != null ? !omegaSessionKey.equals(authenticationResponse.omegaSessionKey) : authenticationResponse.omegaSessionKey != null)
            return false;
        if (displayName != null ? !displayName.equals(authenticationResponse.displayName) : authenticationResponse.displayName != null)
            return false;
        if (jwt != null ? !jwt.equals(authenticationResponse.jwt) : authenticationResponse.jwt != null) return false;
        if (userVerificationStatus != null ? !userVerificationStatus.equals(authenticationResponse.userVerificationStatus) : authenticationResponse.userVerificationStatus != null)
            return false;
        // The final field falls back on UserRestrictions' own equals. Two null restrictions count
        // as equal.
        return userRestrictions != null ? userRestrictions.equals(authenticationResponse.userRestrictions) : authenticationResponse.userRestrictions == null;
    }

    /**
     * Builds the usual 31-times fold over exactly the fields used in equals, so equal objects
     * produce equal hashes. Null contributes 0 and booleans contribute 1 or 0. For example, with
     * status null and userId 5, result is 0 after the first step and 31*0+5 = 5 after the second.
     * Int overflow in later steps wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + userId;
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (omegaSessionKey != null ? omegaSessionKey.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (clubActivated ? 1 : 0);
        result = 31 * result + countryId;
        result = 31 * result + (jwt != null ? jwt.hashCode() : 0);
        result = 31 * result + (userVerificationStatus != null ? userVerificationStatus.hashCode() : 0);
        result = 31 * result + (valid ? 1 : 0);
        result = 31 * result + (dataComplete ? 1 : 0);
        result = 31 * result + (userRestrictions != null ? userRestrictions.hashCode() : 0);
        return result;
    }

    /**
     * Prints the same twelve fields as equals, in declaration order. A null string appends the
     * text null inside the quotes, so a missing status shows as status='null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AuthenticationResponse{");
        sb.append("status='").append(status).append('\'');
        sb.append(", userId=").append(userId);
        sb.append(", sessionId='").append(sessionId).append('\'');
        sb.append(", omegaSessionKey='").append(omegaSessionKey).append('\'');
        sb.append(", displayName='").append(displayName).append('\'');
        sb.append(", clubActivated=").append(clubActivated);
        sb.append(", countryId=").append(countryId);
        sb.append(", jwt='").append(jwt).append('\'');
        sb.append(", userVerificationStatus='").append(userVerificationStatus).append('\'');
        sb.append(", valid=").append(valid);
        sb.append(", dataComplete=").append(dataComplete);
        sb.append(", userRestrictions=").append(userRestrictions);
        sb.append('}');
        return sb.toString();
    }
}
