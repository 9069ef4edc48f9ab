package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Depozitron payout.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepozitronPayoutResponse {

    private String message;
    private String code;
    private String url;
    private String amountWithTax;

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
}
