/*
 * Reads a pay-in tax parameter reply: an error text, a numeric parameter value and an active flag.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RomanianPayinTaxResponse {
    private String error;
    private double paramValue;
    private boolean isActive;

    public String getError() {
        return error;
    }

    /**
     * The accessors are named getIsActive and setIsActive so that Jackson maps the JSON property
     * isActive. A getter named isActive() would instead map a property called active.
     */
    public boolean getIsActive() {
        return isActive;
    }

    public double getParamValue() {
        return paramValue;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setParamValue(double paramValue) {
        this.paramValue = paramValue;
    }
}
