/*
 * Jackson data object for a loyalty-club profile: residence, birth place, identity documents,
 * nationality, bank account and status, with nested ResidenceCountry and Nationality objects. Each
 * property is named by @JsonProperty on its field and on both accessors, and all three bind to the
 * same JSON key. The class-level NON_NULL setting omits any property whose value is null, and
 * @JsonPropertyOrder fixes the order of keys in written JSON. The boxed Integer and Boolean types
 * let each numeric or flag field be absent rather than defaulting to 0 or false.
 */
package com.cydedor.backend.domain.interchange.user.activate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL affects only writing: a null field produces no key, while an empty documentType list is
 * still written as []. The listed order decides key order, and any property not in the list would
 * be written after these.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "countryId",
        "documentType",
        "payingTaxInRomania",
        "loyaltyCardId",
        "residenceState",
        "cityId",
        "residenceCity",
        "identityCardNumber",
        "identityNumber",
        "residenceCountry",
        "birthState",
        "birthCity",
        "romaniaUser",
        "nationality",
        "personalCardNumber",
        "residenceAddress",
        "webUserStatus",
        "bankAccount"
})
public class LoyaltyClub {

    // Integer ids stay null until they are set, so a fresh object writes no countryId rather than
    // 0.
    @JsonProperty("countryId")
    private Integer countryId;
    // Starts as an empty list, so unlike the other fields it is written even when it was never
    // set. When reading, a JSON array for this key is passed to setDocumentType.
    @JsonProperty("documentType")
    private List<String> documentType = new ArrayList<String>();
    // Three-state flag: null means unknown and is omitted from output, which is distinct from
    // false.
    @JsonProperty("payingTaxInRomania")
    private Boolean payingTaxInRomania;
    @JsonProperty("loyaltyCardId")
    private String loyaltyCardId;
    @JsonProperty("residenceState")
    private String residenceState;
    @JsonProperty("cityId")
    private Integer cityId;
    @JsonProperty("residenceCity")
    private String residenceCity;
    @JsonProperty("identityCardNumber")
    private String identityCardNumber;
    @JsonProperty("identityNumber")
    private String identityNumber;
    // Nested object whose own Jackson mapping decides its JSON shape; a null value omits the whole
    // key.
    @JsonProperty("residenceCountry")
    private ResidenceCountry residenceCountry;
    @JsonProperty("birthState")
    private String birthState;
    @JsonProperty("birthCity")
    private String birthCity;
    @JsonProperty("romaniaUser")
    private Boolean romaniaUser;
    // Like residenceCountry, this is written as a nested object or left out when null.
    @JsonProperty("nationality")
    private Nationality nationality;
    @JsonProperty("personalCardNumber")
    private String personalCardNumber;
    @JsonProperty("residenceAddress")
    private String residenceAddress;
    @JsonProperty("webUserStatus")
    private String webUserStatus;
    @JsonProperty("bankAccount")
    private String bankAccount;


    // The getter and setter pairs below only read or write their field; neither side validates or
    // converts the value.
    @JsonProperty("countryId")
    public Integer getCountryId() {
        return countryId;
    }

    @JsonProperty("countryId")
    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    // Returns the stored list itself, so changes the caller makes to it appear in later
    // serialization.
    @JsonProperty("documentType")
    public List<String> getDocumentType() {
        return documentType;
    }

    // Stores the given reference without copying; passing null removes the key from output.
    @JsonProperty("documentType")
    public void setDocumentType(List<String> documentType) {
        this.documentType = documentType;
    }

    @JsonProperty("payingTaxInRomania")
    public Boolean getPayingTaxInRomania() {
        return payingTaxInRomania;
    }

    @JsonProperty("payingTaxInRomania")
    public void setPayingTaxInRomania(Boolean payingTaxInRomania) {
        this.payingTaxInRomania = payingTaxInRomania;
    }

    @JsonProperty("loyaltyCardId")
    public String getLoyaltyCardId() {
        return loyaltyCardId;
    }

    @JsonProperty("loyaltyCardId")
    public void setLoyaltyCardId(String loyaltyCardId) {
        this.loyaltyCardId = loyaltyCardId;
    }

    @JsonProperty("residenceState")
    public String getResidenceState() {
        return residenceState;
    }

    @JsonProperty("residenceState")
    public void setResidenceState(String residenceState) {
        this.residenceState = residenceState;
    }

    @JsonProperty("cityId")
    public Integer getCityId() {
        return cityId;
    }

    @JsonProperty("cityId")
    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    @JsonProperty("residenceCity")
    public String getResidenceCity() {
        return residenceCity;
    }

    @JsonProperty("residenceCity")
    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }

    @JsonProperty("identityCardNumber")
    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    @JsonProperty("identityCardNumber")
    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    @JsonProperty("identityNumber")
    public String getIdentityNumber() {
        return identityNumber;
    }

    @JsonProperty("identityNumber")
    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    @JsonProperty("residenceCountry")
    public ResidenceCountry getResidenceCountry() {
        return residenceCountry;
    }

    @JsonProperty("residenceCountry")
    public void setResidenceCountry(ResidenceCountry residenceCountry) {
        this.residenceCountry = residenceCountry;
    }

    @JsonProperty("birthState")
    public String getBirthState() {
        return birthState;
    }

    @JsonProperty("birthState")
    public void setBirthState(String birthState) {
        this.birthState = birthState;
    }

    @JsonProperty("birthCity")
    public String getBirthCity() {
        return birthCity;
    }

    @JsonProperty("birthCity")
    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    // Returns the wrapper, which may be null; unboxing it directly into a boolean would then throw
    // NullPointerException.
    @JsonProperty("romaniaUser")
    public Boolean getRomaniaUser() {
        return romaniaUser;
    }

    @JsonProperty("romaniaUser")
    public void setRomaniaUser(Boolean romaniaUser) {
        this.romaniaUser = romaniaUser;
    }

    @JsonProperty("nationality")
    public Nationality getNationality() {
        return nationality;
    }

    @JsonProperty("nationality")
    public void setNationality(Nationality nationality) {
        this.nationality = nationality;
    }

    @JsonProperty("personalCardNumber")
    public String getPersonalCardNumber() {
        return personalCardNumber;
    }

    @JsonProperty("personalCardNumber")
    public void setPersonalCardNumber(String personalCardNumber) {
        this.personalCardNumber = personalCardNumber;
    }

    @JsonProperty("residenceAddress")
    public String getResidenceAddress() {
        return residenceAddress;
    }

    @JsonProperty("residenceAddress")
    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    // Kept as a raw string; nothing here checks it against the WebUserVerificationStatus
    // constants.
    @JsonProperty("webUserStatus")
    public String getWebUserStatus() {
        return webUserStatus;
    }

    @JsonProperty("webUserStatus")
    public void setWebUserStatus(String webUserStatus) {
        this.webUserStatus = webUserStatus;
    }

    @JsonProperty("bankAccount")
    public String getBankAccount() {
        return bankAccount;
    }

    // Last key in the declared order, so it is written after webUserStatus.
    @JsonProperty("bankAccount")
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

}
