/*
 * Pairs a platform id with a transaction id for JSON exchange; both are nullable Longs, NON_NULL
 * drops whichever is unset, and platformId is written before txId.
 */
package com.cydedor.backend.domain.casino;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "platformId",
        "txId"
})
public class RequestInfo {
    @JsonProperty("platformId")
    private Long platformId;
    @JsonProperty("txId")
    private Long txId;

    @JsonProperty("platformId")
    public Long getPlatformId() {
        return platformId;
    }

    @JsonProperty("platformId")
    public void setPlatformId(Long platformId) {
        this.platformId = platformId;
    }

    @JsonProperty("txId")
    public Long getTxId() {
        return txId;
    }

    @JsonProperty("txId")
    public void setTxId(Long txId) {
        this.txId = txId;
    }

    // Shows both ids for logging, printing null for unset ones instead of dropping them.
    @Override
    public String toString() {
        return "RequestInfo{" +
                "platformId=" + platformId +
                ", txId=" + txId +
                '}';
    }
}
