package com.cydedor.dto.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Confirms an account with the identity data of the club.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmAccountRequestDTO {

    private String sessionId;
    /**
     * An Integer, unlike the int user ids of the other requests. An unset id therefore stays null
     * instead of becoming 0.
     */
    private Integer userId;
    private String firstName;
    private String lastName;
    /**
     * A plain string. Its format is whatever the caller writes, and nothing here parses or checks
     * it.
     */
    private String dateOfBirth;
    /**
     * Free text, sent as given.
     */
    private String phoneNumber;
    /**
     * Kept as a string, so leading zeros and non-digit characters survive.
     */
    private String identityNumber;
    private String birthCity;
    /**
     * The birth and residence fields are all free text. None of them is validated here.
     */
    private String birthState;
    private String residenceCity;
    private String residenceState;
    private String residenceAddress;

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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public String getBirthState() {
        return birthState;
    }

    public void setBirthState(String birthState) {
        this.birthState = birthState;
    }

    public String getResidenceCity() {
        return residenceCity;
    }

    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }

    public String getResidenceState() {
        return residenceState;
    }

    public void setResidenceState(String residenceState) {
        this.residenceState = residenceState;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }
}
