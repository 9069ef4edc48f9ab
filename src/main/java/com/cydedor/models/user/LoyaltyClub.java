/*
 * Holds a loyalty-club member's birth and residence details, identity and card numbers, bank
 * account, member id, political-involvement answers, source of property, phone number and a
 * confirmation flag, bound by Jackson with unknown properties ignored. Equals, hashCode and
 * toString all look only at the ten string fields from birthCity through bankAccount. The member
 * id, the political and property fields, the phone number and both booleans have no effect on
 * equality, hashing or the printed form.
 */
package com.cydedor.models.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoyaltyClub {

    private String birthCity;
    private String birthState;
    private String loyaltyCardId;
    private String cityId;
    private String residenceState;
    private String residenceCity;
    private String identityCardNumber;
    private String identityNumber;
    private String residenceAddress;
    private String bankAccount;
    /**
     * The member id is a nullable Long here, whereas AuthenticationResponse holds lcMemberId as an
     * Integer.
     */
    private Long lcMemberId;
    private String politicalRole;
    private String politicalInvolvementType;
    private String sourceOfProperty;
    private String phoneNumber;
    /**
     * These two primitive booleans default to false when the JSON omits them.
     */
    private boolean politicalInvolvment;
    private boolean confirmedAccuracy;

    public String getBirthCity() { return birthCity; }

    public String getBirthState() { return birthState; }

    public String getLoyaltyCardId() { return loyaltyCardId; }

    public String getCityId() { return cityId; }

    public String getResidenceState() { return residenceState; }

    public String getResidenceCity() { return residenceCity; }

    public String getIdentityCardNumber() { return identityCardNumber; }

    public String getIdentityNumber() { return identityNumber; }

    public String getResidenceAddress() { return residenceAddress; }

    public String getBankAccount() { return bankAccount; }

    public Long getLcMemberId() {
        return lcMemberId;
    }

    public String getPoliticalRole() {
        return politicalRole;
    }

    public String getPoliticalInvolvementType() {
        return politicalInvolvementType;
    }

    public String getSourceOfProperty() {
        return sourceOfProperty;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The is-prefixed getter and setPoliticalInvolvment both map to the JSON property
     * politicalInvolvment, spelled exactly as the field is.
     */
    public boolean isPoliticalInvolvment() {
        return politicalInvolvment;
    }

    /**
     * A get-prefixed boolean getter. Jackson exposes it as the property confirmedAccuracy.
     */
    public boolean getConfirmedAccuracy() {
        return confirmedAccuracy;
    }

    public void setBirthCity(String birthCity) { this.birthCity = birthCity; }

    public void setBirthState(String birthState) { this.birthState = birthState; }

    public void setLoyaltyCardId(String loyaltyCardId) { this.loyaltyCardId = loyaltyCardId; }

    public void setCityId(String cityId) { this.cityId = cityId; }

    public void setResidenceState(String residenceState) { this.residenceState = residenceState; }

    public void setResidenceCity(String residenceCity) { this.residenceCity = residenceCity; }

    public void setIdentityCardNumber(String identityCardNumber) { this.identityCardNumber = identityCardNumber; }

    public void setIdentityNumber(String identityNumber) { this.identityNumber = identityNumber; }

    public void setResidenceAddress(String residenceAddress) { this.residenceAddress = residenceAddress; }

    public void setBankAccount(String bankAccount) { this.bankAccount = bankAccount; }

    public void setLcMemberId(Long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setPoliticalRole(String politicalRole) {
        this.politicalRole = politicalRole;
    }

    public void setPoliticalInvolvementType(String politicalInvolvementType) {
        this.politicalInvolvementType = politicalInvolvementType;
    }

    public void setSourceOfProperty(String sourceOfProperty) {
        this.sourceOfProperty = sourceOfProperty;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPoliticalInvolvment(boolean politicalInvolvment) {
        this.politicalInvolvment = politicalInvolvment;
    }

    public void setConfirmedAccuracy(boolean confirmedAccuracy) {
        this.confirmedAccuracy = confirmedAccuracy;
    }

    /**
     * Uses getClass, so subclasses never compare equal and null returns false. Only the ten string
     * fields below are compared, so two instances that differ only in phoneNumber, lcMemberId or
     * the political answers are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoyaltyClub that = (LoyaltyClub) o;

        // Each check is null-safe: both null matches, and one null against a value returns false.
        if (birthCity != null ? !birthCity.equals(that.birthCity) : that.birthCity != null) return false;
        if (birthState != null ? !birthState.equals(that.birthState) : that.birthState != null) return false;
        if (loyaltyCardId != null ? !loyaltyCardId.equals(that.loyaltyCardId) : that.loyaltyCardId != null)
            return false;
        if (cityId != null ? !cityId.equals(that.cityId) : that.cityId != null) return false;
        if (residenceState != null ? !residenceState.equals(that.residenceState) : that.residenceState != null)
            return false;
        if (residenceCity != null ? !residenceCity.equals(that.residenceCity) : that.residenceCity != null)
            return false;
        if (identityCardNumber != null ? !identityCardNumber.equals(that.identityCardNumber) : that.identityCardNumber != null)
            return false;
        if (identityNumber != null ? !identityNumber.equals(that.identityNumber) : that.identityNumber != null)
            return false;
        if (residenceAddress != null ? !residenceAddress.equals(that.residenceAddress) : that.residenceAddress != null)
            return false;
        return bankAccount != null ? bankAccount.equals(that.bankAccount) : that.bankAccount == null;
    }

    /**
     * Hashes the same ten fields as equals, in the same order, so equal instances hash alike. If
     * every one of those fields is null, each step adds 0 to 31*0, and the result is 0.
     */
    @Override
    public int hashCode() {
        int result = birthCity != null ? birthCity.hashCode() : 0;
        result = 31 * result + (birthState != null ? birthState.hashCode() : 0);
        result = 31 * result + (loyaltyCardId != null ? loyaltyCardId.hashCode() : 0);
        result = 31 * result + (cityId != null ? cityId.hashCode() : 0);
        result = 31 * result + (residenceState != null ? residenceState.hashCode() : 0);
        result = 31 * result + (residenceCity != null ? residenceCity.hashCode() : 0);
        result = 31 * result + (identityCardNumber != null ? identityCardNumber.hashCode() : 0);
        result = 31 * result + (identityNumber != null ? identityNumber.hashCode() : 0);
        result = 31 * result + (residenceAddress != null ? residenceAddress.hashCode() : 0);
        result = 31 * result + (bankAccount != null ? bankAccount.hashCode() : 0);
        return result;
    }

    /**
     * Prints only the ten fields used by equals, each quoted. Null values appear as 'null', and
     * the remaining fields are left out of the output.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LoyaltyClub{");
        sb.append("birthCity='").append(birthCity).append('\'');
        sb.append(", birthState='").append(birthState).append('\'');
        sb.append(", loyaltyCardId='").append(loyaltyCardId).append('\'');
        sb.append(", cityId='").append(cityId).append('\'');
        sb.append(", residenceState='").append(residenceState).append('\'');
        sb.append(", residenceCity='").append(residenceCity).append('\'');
        sb.append(", identityCardNumber='").append(identityCardNumber).append('\'');
        sb.append(", identityNumber='").append(identityNumber).append('\'');
        sb.append(", residenceAddress='").append(residenceAddress).append('\'');
        sb.append(", bankAccount='").append(bankAccount).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
