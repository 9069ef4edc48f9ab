package com.cydedor.dto.settings.editData.change;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Changes the personal data of the signed-in user; only the fields being changed are set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditDataRequest {

    private String sessionId;
    /**
     * Primitive, so unlike the edited fields it cannot be left unset: it binds as 0 when absent.
     */
    private int userId;
    private String password;
    private String residenceAddress;
    /**
     * The city name and cityId are separate properties; setting one leaves the other null.
     */
    private String residenceCity;
    /**
     * A wrapper, so null means the city is not being changed.
     */
    private Integer cityId;
    private String phoneNumber;
    /**
     * Text, so leading zeros survive: 0012 stays 0012 rather than 12.
     */
    private String documentNumber;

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

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    public String getResidenceCity() {
        return residenceCity;
    }

    public void setResidenceCity(String residenceCity) {
        this.residenceCity = residenceCity;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }
}
