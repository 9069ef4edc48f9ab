/*
 * Pairs platformId with txId as a JSON-mapped key. Both are boxed Longs, so either is null when
 * absent.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExtTxKey {
    private Long platformId;
    private Long txId;

    public Long getPlatformId() {
        return this.platformId;
    }

    public Long getTxId() {
        return this.txId;
    }

    public void setPlatformId(Long platformId) {
        this.platformId = platformId;
    }

    public void setTxId(Long txId) {
        this.txId = txId;
    }
}
