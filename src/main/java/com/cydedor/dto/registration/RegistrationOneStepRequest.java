package com.cydedor.dto.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Registers a user in one step; the account is activated by SMS.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationOneStepRequest {

    private String username;
    private String password;
    /**
     * Text, so a leading plus or zeros are kept as sent.
     */
    private String phoneNumber;
    private String email;
    /**
     * Nothing here ties the promo code to activePromo; either can be set alone.
     */
    private String promoCode;
    /**
     * Primitive, so a request without activePromo means false. WebUserDTO uses a Boolean that can
     * stay null instead.
     */
    private boolean activePromo;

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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public boolean isActivePromo() {
        return activePromo;
    }

    public void setActivePromo(boolean activePromo) {
        this.activePromo = activePromo;
    }
}
