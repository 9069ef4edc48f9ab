package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One Xpress transaction id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class XpressTransactionResponse {

    /**
     * The id is kept as text.
     */
    private String uid;
    /**
     * A Double, so a missing amount stays null. Unboxing it into a double then throws
     * NullPointerException.
     */
    private Double amount;
    private String status;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
