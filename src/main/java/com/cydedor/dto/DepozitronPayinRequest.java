/*
 * Holds a request body mapped by Jackson: access token, amount, currency id, document type id, jwt
 * and location id, each with a plain getter and setter.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepozitronPayinRequest {
    private String accessToken;
    /**
     * amount, currencyId and documentTypeId are kept as text, so no number format or range is
     * checked here.
     */
    private String amount;
    private String currencyId;
    private String documentTypeId;
    private String jwt;
    /**
     * Only locationId is numeric and primitive, so it reads as 0 when the JSON omits it.
     */
    private long locationId;

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCurrencyId() {
        return this.currencyId;
    }

    public String getDocumentTypeId() {
        return this.documentTypeId;
    }

    public String getJwt() {
        return this.jwt;
    }

    public long getLocationId() {
        return this.locationId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }
}
