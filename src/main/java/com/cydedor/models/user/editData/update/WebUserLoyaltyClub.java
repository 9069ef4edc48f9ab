/*
 * Holds the editable subset of a web user's loyalty-club profile as a plain Jackson bean: string
 * fields for bank account, citizenship, residence, identity card, source of property and political
 * role, plus one flag for political involvement. It drops unknown JSON keys and defines no equals
 * or hashCode, so two instances compare by identity.
 */
package com.cydedor.models.user.editData.update;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class WebUserLoyaltyClub {
    private String bankAccount;
    private String citizenship;
    private String residenceAddress;
    private String identityCardNumber;
    private String sourceOfProperty;
    private String politicalRole;
    private String politicalInvolvementType;
    /**
     * Primitive boolean, unlike the nullable Boolean in the DTO that holds the full profile: a
     * missing key leaves it false, so an absent answer and an explicit false cannot be told apart.
     */
    private boolean politicalInvolvment;
    private String residenceCity;
    private String residenceState;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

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

    public String getSourceOfProperty() {
        return sourceOfProperty;
    }

    /**
     * The is-prefixed getter makes Jackson expose the flag as politicalInvolvment, the same
     * property name the setter below binds.
     */
    public boolean isPoliticalInvolvment() {
        return politicalInvolvment;
    }

    /**
     * Setters copy the given reference without checks; null is accepted for every String field.
     */
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public void setPoliticalInvolvementType(String politicalInvolvementType) {
        this.politicalInvolvementType = politicalInvolvementType;
    }

    public void setPoliticalInvolvment(boolean politicalInvolvment) {
        this.politicalInvolvment = politicalInvolvment;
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

    public void setSourceOfProperty(String sourceOfProperty) {
        this.sourceOfProperty = sourceOfProperty;
    }
}
