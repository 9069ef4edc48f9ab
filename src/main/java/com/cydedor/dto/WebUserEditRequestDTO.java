package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Edits one piece of the signed-in user's data; only the fields being changed are set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserEditRequestDTO {

    private String sessionId;
    /**
     * Primitive, so unlike the edited fields it cannot be left unset: it binds as 0 when absent.
     */
    private int userId;
    private String password;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    /**
     * A wrapper, so null means the city is not being changed.
     */
    private Integer cityId;
    /**
     * address and residenceAddress are separate properties; setting one leaves the other null.
     */
    private String address;
    /**
     * A Boolean, so null leaves the promo setting alone while false turns it off.
     */
    private Boolean activePromo;
    private String residenceAddress;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Boolean getActivePromo() {
        return activePromo;
    }

    public void setActivePromo(Boolean activePromo) {
        this.activePromo = activePromo;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }
}
