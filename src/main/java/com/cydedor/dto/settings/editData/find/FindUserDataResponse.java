/*
 * Holds a user's profile data as a plain JSON-bound bean: personal and identity details,
 * residence, bank account, political-involvement answers, a secret question and answer, and source
 * of property. Jackson fills it through the setters, using the implicit no-argument constructor
 * since none is declared. The class-level annotation makes Jackson skip JSON properties that have
 * no matching field instead of failing. Each getter returns its field exactly as stored, with no
 * checks or conversion.
 */
package com.cydedor.dto.settings.editData.find;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FindUserDataResponse {
    /**
     * String fields stay null when their property is absent from the JSON, so readers must handle
     * null for each of them.
     */
    private String bankAccountNumber;
    /**
     * Primitive int, so a response without a city id leaves it at 0 rather than null; callers
     * cannot tell 0 from absent.
     */
    private int cityId;
    private String firstName;
    private String gender;
    private String identityNumber;
    private String lastName;
    private String lcMemberId;
    private String personalDocumentNumber;
    /**
     * Primitive boolean, so it reads false both when the JSON says false and when the property is
     * missing.
     */
    private boolean politicalInvolvement;
    private String politicalInvolvementType;
    private String politicalRole;
    private String residenceAddress;
    private String residenceCity;
    private String residenceState;
    private String secretAnswer;
    private String secretQuestion;
    private String sourceOfProperty;

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public int getCityId() {
        return cityId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLcMemberId() {
        return lcMemberId;
    }

    public String getPersonalDocumentNumber() {
        return personalDocumentNumber;
    }

    /**
     * Type and role are separate strings and nothing here ties them to the flag; a false flag can
     * sit beside non-null type or role values.
     */
    public String getPoliticalInvolvementType() {
        return politicalInvolvementType;
    }

    public String getPoliticalRole() {
        return politicalRole;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public String getResidenceCity() {
        return residenceCity;
    }

    public String getResidenceState() {
        return residenceState;
    }

    public String getSecretAnswer() {
        return secretAnswer;
    }

    public String getSecretQuestion() {
        return secretQuestion;
    }

    public String getSourceOfProperty() {
        return sourceOfProperty;
    }

    /**
     * The is prefix still lets Jackson pair this getter with setPoliticalInvolvement under the
     * single property name politicalInvolvement.
     */
    public boolean isPoliticalInvolvement() {
        return politicalInvolvement;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLcMemberId(String lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setPersonalDocumentNumber(String personalDocumentNumber) {
        this.personalDocumentNumber = personalDocumentNumber;
    }

    public void setPoliticalInvolvement(boolean politicalInvolvement) {
        this.politicalInvolvement = politicalInvolvement;
    }

    public void setPoliticalInvolvementType(String politicalInvolvementType) {
        this.politicalInvolvementType = politicalInvolvementType;
    }

    public void setPoliticalRole(String politicalRole) {
        this.politicalRole = politicalRole;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }

    public void setResidenceState(String residenceState) {
        this.residenceState = residenceState;
    }

    public void setSecretAnswer(String secretAnswer) {
        this.secretAnswer = secretAnswer;
    }

    public void setSecretQuestion(String secretQuestion) {
        this.secretQuestion = secretQuestion;
    }

    public void setSourceOfProperty(String sourceOfProperty) {
        this.sourceOfProperty = sourceOfProperty;
    }
}
