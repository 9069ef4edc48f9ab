package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Values of the IPS payment form that the app posts to ipsBaseUrl.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IPSResponse {

    /**
     * status is the outcome of the request and is not one of the form values below.
     */
    private String status;
    /**
     * ipsBaseUrl is where the form is posted. The remaining fields are the values sent to it.
     */
    private String ipsBaseUrl;
    /**
     * These are Strings held exactly as received, so their text reaches the form unchanged and
     * nothing is parsed as a number.
     */
    private String amount;
    private String type;
    private String timezone;
    private String creationDateTime;
    /**
     * hash is passed along as given. Nothing here computes or checks it.
     */
    private String hash;
    private String storeId;
    private String returnOkUrl;
    private String returnFailUrl;
    private String orderId;
    private String currency;

    public String getAmount() {
        return amount;
    }

    public String getCreationDateTime() {
        return creationDateTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getHash() {
        return hash;
    }

    public String getIpsBaseUrl() {
        return ipsBaseUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReturnFailUrl() {
        return returnFailUrl;
    }

    public String getReturnOkUrl() {
        return returnOkUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreationDateTime(String creationDateTime) {
        this.creationDateTime = creationDateTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setIpsBaseUrl(String ipsBaseUrl) {
        this.ipsBaseUrl = ipsBaseUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReturnFailUrl(String returnFailUrl) {
        this.returnFailUrl = returnFailUrl;
    }

    public void setReturnOkUrl(String returnOkUrl) {
        this.returnOkUrl = returnOkUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
