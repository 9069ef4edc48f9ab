/*
 * Holds a transaction id and a platform id as primitive longs, so either one absent from the JSON
 * reads as 0. Unknown properties are skipped.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestInfo {
    private long txId;
    private long platformId;

    public long getPlatformId() {
        return platformId;
    }

    public long getTxId() {
        return txId;
    }

    public void setPlatformId(long platformId) {
        this.platformId = platformId;
    }

    public void setTxId(long txId) {
        this.txId = txId;
    }
}
