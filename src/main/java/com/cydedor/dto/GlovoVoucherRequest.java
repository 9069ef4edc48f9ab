package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Buys a Glovo voucher for the given amount.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GlovoVoucherRequest {

    private String code;
    private String requestUuid;
    private String secretKey;
    /**
     * A primitive, so an unset member id is sent as 0 rather than left out.
     */
    private long lcMemberId;
    /**
     * A double, so an amount such as 0.1 is held only approximately; round it before sending if
     * cents matter.
     */
    private double amount;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRequestUuid() {
        return requestUuid;
    }

    public void setRequestUuid(String requestUuid) {
        this.requestUuid = requestUuid;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public long getLcMemberId() {
        return lcMemberId;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
