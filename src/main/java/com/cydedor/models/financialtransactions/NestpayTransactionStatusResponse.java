package com.cydedor.models.financialtransactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The state of a Nestpay transaction; its status stays "PENDING" until the bank has answered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NestpayTransactionStatusResponse {

    /**
     * Null when the answer has no transaction, so check it before reading its status.
     */
    private NestpayTransaction transaction;

    public NestpayTransaction getTransaction() {
        return transaction;
    }

    public void setTransaction(NestpayTransaction transaction) {
        this.transaction = transaction;
    }
}
