package com.cydedor.models.user.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A registration as the form fills it in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterUserRequest {

    private String firstName;
    private String lastName;
    /**
     * dateOfBirth stays text; its format is whatever the form sends.
     */
    private String dateOfBirth;
    private String email;
    private String secretQuestion;
    private String secretAnswer;
    private String username;
    private String password;
    private String captchaToken;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a null throws
     * NullPointerException.
     */
    private Boolean activePromo;
    private String phone;
    private String promoCode;
    /**
     * affiliateTag and affilaiteTag are two separate JSON properties with separate values; setting
     * one never sets the other.
     */
    private String affiliateTag;
    private String affilaiteTag;
    /**
     * This is the registration LoyaltyClub from this package, the subclass with nationality,
     * residence and tax fields, not com.cydedor.models.user.LoyaltyClub.
     */
    private LoyaltyClub loyaltyClub;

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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public Boolean getActivePromo() {
        return activePromo;
    }

    public void setActivePromo(Boolean activePromo) {
        this.activePromo = activePromo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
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

    public LoyaltyClub getLoyaltyClub() {
        return loyaltyClub;
    }

    public void setLoyaltyClub(LoyaltyClub loyaltyClub) {
        this.loyaltyClub = loyaltyClub;
    }
}
