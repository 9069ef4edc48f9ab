package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a wallet transfer. The current app only hands it on to its caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransferResponse {

    /**
     * Stays null when the JSON has no responseInfo object, since Jackson then never calls the
     * setter.
     */
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    /**
     * Where the wallet transfer was booked: the id of the casino transaction it made, which the
     * v2 casino looks up among the pending transactions.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResponseInfo {
        /**
         * A primitive, so a missing transactionId reads as 0 rather than null.
         */
        private long transactionId;

        public long getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(long transactionId) {
            this.transactionId = transactionId;
        }
    }
}
