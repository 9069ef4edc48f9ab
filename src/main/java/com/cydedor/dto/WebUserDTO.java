package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The new user's account data inside a registration request; the loyalty club part is set only when a phone number was given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserDTO {

    private String firstName;
    private String lastName;
    /**
     * Kept as text; no date format is checked or parsed here.
     */
    private String dateOfBirth;
    private String email;
    private String password;
    private String username;
    private String secretQuestion;
    private String secretAnswer;
    private String promoCode;
    /**
     * A Boolean wrapper, so an absent value stays null and can be told apart from false.
     */
    private Boolean activePromo;
    /**
     * affiliateTag and affilaiteTag are two separate JSON properties. Each is bound only by its
     * own spelling, so a sender using one leaves the other null.
     */
    private String affiliateTag;
    private String affilaiteTag;
    /**
     * A nested object. It stays null when the JSON has no loyaltyClub property.
     */
    private WebUserLoyaltyClubDTO loyaltyClub;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSecretQuestion() {
        return secretQuestion;
    }

    public void setSecretQuestion(String secretQuestion) {
        this.secretQuestion = secretQuestion;
    }

    public String getSecretAnswer() {
        return secretAnswer;
    }

    public void setSecretAnswer(String secretAnswer) {
        this.secretAnswer = secretAnswer;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public Boolean getActivePromo() {
        return activePromo;
    }

    public void setActivePromo(Boolean activePromo) {
        this.activePromo = activePromo;
    }

    public String getAffiliateTag() {
        return affiliateTag;
    }

    public void setAffiliateTag(String affiliateTag) {
        this.affiliateTag = affiliateTag;
    }

    public String getAffilaiteTag() {
        return affilaiteTag;
    }

    public void setAffilaiteTag(String affilaiteTag) {
        this.affilaiteTag = affilaiteTag;
    }

    public WebUserLoyaltyClubDTO getLoyaltyClub() {
        return loyaltyClub;
    }

    public void setLoyaltyClub(WebUserLoyaltyClubDTO loyaltyClub) {
        this.loyaltyClub = loyaltyClub;
    }
}
