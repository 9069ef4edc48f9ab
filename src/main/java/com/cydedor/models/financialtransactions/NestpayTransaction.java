package com.cydedor.models.financialtransactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * A Nestpay (card) transaction: its order id, amount, time and status ("PENDING" until the bank
 * has answered, then "SUCCESS" or "FAILED").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NestpayTransaction {

    private long id;
    /**
     * A double here, unlike the text amount of NestpayPaymentDataResponse, so binary rounding may
     * show.
     */
    private double amount;
    private Date time;
    /**
     * Plain text, not an enum, so an unexpected status is kept instead of failing the parse. It is
     * null when absent.
     */
    private String status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
