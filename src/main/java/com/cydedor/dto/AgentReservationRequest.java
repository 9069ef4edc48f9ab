package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A deposit or payout reservation at an agent's business unit. Ids and the amount travel as
 * text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentReservationRequest {

    /**
     * Ids go as text too, so numeric ids must be turned into strings by the caller.
     */
    private String businessUnitId;
    private String businessUnitName;
    /**
     * The amount travels as text, so its decimal separator and places are whatever the caller
     * formats.
     */
    private String amount;
    private String address;
    private String description;
    private String mobileNumber;
    private String currencyId;
    /**
     * The token goes in the request body alongside the reservation fields.
     */
    private String jwt;

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getBusinessUnitId() {
        return businessUnitId;
    }

    public String getBusinessUnitName() {
        return businessUnitName;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getDescription() {
        return description;
    }

    public String getJwt() {
        return jwt;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBusinessUnitId(String businessUnitId) {
        this.businessUnitId = businessUnitId;
    }

    public void setBusinessUnitName(String businessUnitName) {
        this.businessUnitName = businessUnitName;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
