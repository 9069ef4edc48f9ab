/*
 * Carries a web user's loyalty-club profile as a JSON-bound bean: identity and document numbers,
 * bank account, phone, residence, nationality, political-exposure answers and tax flags. Jackson
 * fills it through the setters and reads it through the getters. Unknown JSON keys are ignored, so
 * a payload may carry more keys than are kept here. Every field is a reference type, so any key
 * absent from the JSON leaves its field null rather than a default such as false or 0.
 */
package com.cydedor.models.user.editData.getData;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.Country;

@JsonIgnoreProperties(ignoreUnknown=true)
public class WebUserLoyaltyClubDTO {
    private String bankAccount;
    private String citizenship;
    private String residenceAddress;
    private String identityCardNumber;
    private String identityNumber;
    private String documentNumber;
    private String personalCardNumber;
    private String documentAuthorityName;
    private String sourceOfProperty;
    private String politicalRole;
    private String politicalInvolvementType;
    /**
     * Boxed Boolean, so three states survive: true, false, and null when the key was missing.
     */
    private Boolean politicalInvolvment;
    private String phoneNumber;
    /**
     * romaniaUser and payingTaxInRomania are also nullable Booleans; unboxing either into a
     * primitive boolean throws NullPointerException when the key was absent.
     */
    private Boolean romaniaUser;
    private Boolean payingTaxInRomania;
    /**
     * Nationality arrives as a nested Country object that Jackson deserializes into that type,
     * whereas the country and city ids below are plain nullable Integers.
     */
    private Country nationality;
    private Integer countryId;
    private Integer cityId;
    /**
     * Residence is split across a nested Country object and free-text city and state strings,
     * unlike the numeric cityId above.
     */
    private Country residenceCountry;
    private String residenceCity;
    private String residenceState;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCitizenship() {
        return citizenship;
    }

    /**
     * Returns null, not 0, when the JSON had no cityId; the same holds for getCountryId.
     */
    public Integer getCityId() {
        return cityId;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getDocumentAuthorityName() {
        return documentAuthorityName;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public Country getNationality() {
        return nationality;
    }

    /**
     * Returns the raw Boolean, so a caller testing it in an if statement must handle null first.
     */
    public Boolean getPayingTaxInRomania() {
        return payingTaxInRomania;
    }

    public String getPersonalCardNumber() {
        return personalCardNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPoliticalInvolvementType() {
        return politicalInvolvementType;
    }

    public Boolean getPoliticalInvolvment() {
        return politicalInvolvment;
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

    public Country getResidenceCountry() {
        return residenceCountry;
    }

    public String getResidenceState() {
        return residenceState;
    }

    public Boolean getRomaniaUser() {
        return romaniaUser;
    }

    public String getSourceOfProperty() {
        return sourceOfProperty;
    }

    /**
     * Setters store the given reference with no validation or trimming; null and blank strings are
     * kept as they are.
     */
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setDocumentAuthorityName(String documentAuthorityName) {
        this.documentAuthorityName = documentAuthorityName;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setNationality(Country nationality) {
        this.nationality = nationality;
    }

    public void setPayingTaxInRomania(Boolean payingTaxInRomania) {
        this.payingTaxInRomania = payingTaxInRomania;
    }

    public void setPersonalCardNumber(String personalCardNumber) {
        this.personalCardNumber = personalCardNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPoliticalInvolvement(Boolean politicalInvolvment) {
        this.politicalInvolvment = politicalInvolvment;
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

    public void setResidenceCountry(Country residenceCountry) {
        this.residenceCountry = residenceCountry;
    }

    public void setResidenceState(String residenceState) {
        this.residenceState = residenceState;
    }

    public void setRomaniaUser(Boolean romaniaUser) {
        this.romaniaUser = romaniaUser;
    }

    public void setSourceOfProperty(String sourceOfProperty) {
        this.sourceOfProperty = sourceOfProperty;
    }
}
