/*
 * Carries a user's editable profile, credential and loyalty data as plain bean properties, with
 * unknown JSON keys ignored when it is read. Accessors pass values straight through, and equals
 * and hashCode cover all fifteen fields, so two instances match only if every string, the
 * activePromo flag and the loyalty object agree. There is no toString override, so printing an
 * instance shows the class name and the hex of the overridden hashCode, not field values.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra keys in the JSON are dropped instead of failing the read; with no per-field annotations,
 * key names follow the bean property names and the mapper's settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserEditDataResponseDTO {

    private String secretQuestion;
    private String lastName;
    private String firstName;
    private String password;
    private String oldPassword;
    private String newPassword;
    /**
     * Nested object; equality and hashing of this class depend on how WebUserLoyaltyClubDTO
     * defines equals and hashCode.
     */
    private WebUserLoyaltyClubDTO loyaltyClub;
    /**
     * A primitive, so it reads false when the key is absent rather than null.
     */
    private boolean activePromo;
    private String dateOfBirth;
    private String passwordExpiredPageUrl;
    private String email;
    private String secretAnswer;
    private String passwordActivationKey;
    private String username;
    private String residenceAddress;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public WebUserLoyaltyClubDTO getLoyaltyClub() {
        return loyaltyClub;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordActivationKey() {
        return passwordActivationKey;
    }

    public String getPasswordExpiredPageUrl() {
        return passwordExpiredPageUrl;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public String getSecretAnswer() {
        return secretAnswer;
    }

    public String getSecretQuestion() {
        return secretQuestion;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Boolean getter with the is-prefix, which bean and Jackson naming turn into the property
     * activePromo.
     */
    public boolean isActivePromo() {
        return activePromo;
    }

    public void setActivePromo(boolean activePromo) {
        this.activePromo = activePromo;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoyaltyClub(WebUserLoyaltyClubDTO loyaltyClub) {
        this.loyaltyClub = loyaltyClub;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordActivationKey(String passwordActivationKey) {
        this.passwordActivationKey = passwordActivationKey;
    }

    public void setPasswordExpiredPageUrl(String passwordExpiredPageUrl) {
        this.passwordExpiredPageUrl = passwordExpiredPageUrl;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    public void setSecretAnswer(String secretAnswer) {
        this.secretAnswer = secretAnswer;
    }

    public void setSecretQuestion(String secretQuestion) {
        this.secretQuestion = secretQuestion;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Compares identity, then exact class, then activePromo, then each reference field with the
     * null-safe pattern in which two nulls match and a null never matches a value; the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WebUserEditDataResponseDTO that = (WebUserEditDataResponseDTO) o;

        if (activePromo != that.activePromo) return false;
        if (secretQuestion != null ? !secretQuestion.equals(that.secretQuestion) : that.secretQuestion != null)
            return false;
        if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null) return false;
        if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) return false;
        if (password != null ? !password.equals(that.password) : that.password != null) return false;
        if (oldPassword != null ? !oldPassword.equals(that.oldPassword) : that.oldPassword != null) return false;
        if (newPassword != null ? !newPassword.equals(that.newPassword) : that.newPassword != null) return false;
        // Delegates to the nested class's equals, so if that class keeps Object's equals, only the
        // same instance matches.
        if (loyaltyClub != null ? !loyaltyClub.equals(that.loyaltyClub) : that.loyaltyClub != null) return false;
        if (dateOfBirth != null ? !dateOfBirth.equals(that.dateOfBirth) : that.dateOfBirth != null) return false;
        if (passwordExpiredPageUrl != null ? !passwordExpiredPageUrl.equals(that.passwordExpiredPageUrl) :
            that.passwordExpiredPageUrl != null)
            return false;
        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (secretAnswer != null ? !secretAnswer.equals(that.secretAnswer) : that.secretAnswer != null)
            return false;
        if (passwordActivationKey != null ? !passwordActivationKey.equals(that.passwordActivationKey) :
            that.passwordActivationKey != null)
            return false;
        if (username != null ? !username.equals(that.username) : that.username != null) return false;
        // residenceAddress is the last field compared; its result is returned directly.
        return residenceAddress != null ? residenceAddress.equals(that.residenceAddress) : that.residenceAddress ==
            null;

    }

    /**
     * Folds the fifteen fields in declaration order with result = 31 * result + hash, where null
     * counts as 0. Example: if every field is null or false except activePromo = true, the value
     * is 0 through loyaltyClub, 1 after activePromo, and the seven later fields multiply in 31^7 =
     * 27512614111, which wraps in int arithmetic to 1742810335.
     */
    @Override
    public int hashCode() {
        int result = secretQuestion != null ? secretQuestion.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (oldPassword != null ? oldPassword.hashCode() : 0);
        result = 31 * result + (newPassword != null ? newPassword.hashCode() : 0);
        result = 31 * result + (loyaltyClub != null ? loyaltyClub.hashCode() : 0);
        // true adds 1 and false adds 0, matching how equals compares the flag.
        result = 31 * result + (activePromo ? 1 : 0);
        result = 31 * result + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
        result = 31 * result + (passwordExpiredPageUrl != null ? passwordExpiredPageUrl.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (secretAnswer != null ? secretAnswer.hashCode() : 0);
        result = 31 * result + (passwordActivationKey != null ? passwordActivationKey.hashCode() : 0);
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + (residenceAddress != null ? residenceAddress.hashCode() : 0);
        return result;
    }
}
