/*
 * Carries a response's transaction id, status code and error code as primitive longs. A property
 * missing from the JSON leaves its field at 0, so a sent 0 cannot be told apart from an absent
 * value. Unknown properties are skipped.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseInfo {
    private long transactionId;
    private long statusCode;
    private long errorCode;

    public long getErrorCode() { return errorCode; }

    public long getStatusCode() { return statusCode; }

    public long getTransactionId() { return transactionId; }

    public void setErrorCode(long errorCode) { this.errorCode = errorCode; }

    public void setStatusCode(long statusCode) { this.statusCode = statusCode; }

    public void setTransactionId(long transactionId) { this.transactionId = transactionId; }
}
