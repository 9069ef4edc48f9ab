package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The state of an M-Pesa payout document; every field may be absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MPesaPayoutResult {

    private String origin;
    private String id;
    /**
     * May be null, like every other field here.
     */
    private Long documentId;
    private String status;
    /**
     * amount, fee and balance are boxed Doubles, so an absent value stays null. Unboxing one of
     * them then throws a NullPointerException.
     */
    private Double amount;
    private Double fee;
    private Double balance;

    public Double getAmount() {
        return amount;
    }

    public Double getBalance() {
        return balance;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public Double getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getOrigin() {
        return origin;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
