package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a Depozitron payout.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepozitronPayoutResponse {

    private String message;
    private String code;
    private String url;
    /**
     * Kept as the text the answer gives; parse it before any arithmetic.
     */
    private String amountWithTax;
    /** The business units where the payout can be collected. */
    private List<DepozitronBU> locations = new ArrayList<>();

    public String getAmountWithTax() {
        return amountWithTax;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public void setAmountWithTax(String amountWithTax) {
        this.amountWithTax = amountWithTax;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<DepozitronBU> getLocations() {
        return locations;
    }

    /**
     * Locations starts empty, so a missing field leaves an empty list, while an explicit JSON null
     * replaces it with null.
     */
    public void setLocations(List<DepozitronBU> locations) {
        this.locations = locations;
    }
}
