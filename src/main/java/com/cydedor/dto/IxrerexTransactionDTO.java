package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An Ixrerex identity-check transaction linked to the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IxrerexTransactionDTO {

    private String transactionId;
    /**
     * A boxed Long, so a missing member id stays null instead of becoming 0.
     */
    private Long lcMemberId;
    /**
     * Raw text. Nothing here limits which values it can take.
     */
    private String status;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Long getLcMemberId() {
        return lcMemberId;
    }

    public void setLcMemberId(Long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
