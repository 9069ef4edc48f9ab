package com.cydedor.dto.payments.opay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An Opay deposit; the repository adds the user's JWT.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpayDepositRequest {

    /**
     * Unlike the fields below, it has no NON_NULL, so an unset JWT is written as "jwt": null.
     */
    private String jwt;
    /** The amount to deposit. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Double amount;
    /** Where the provider sends the user after a failed payment. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String failUrl;
    /** Where the provider sends the user after a payment. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String successUrl;
    /** The language of the provider's pages. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String locale;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * Takes a primitive, so once set the amount can never be cleared back to null. Until it is
     * set, it is left out of the JSON.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
