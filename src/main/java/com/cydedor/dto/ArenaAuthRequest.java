package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for a stream token; the same timestamp goes with the stream URL request that follows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArenaAuthRequest {

    private String ip;
    /**
     * Primitive, so unset it is sent as 0; the same value has to go with the stream URL request,
     * so keep it rather than reading the clock again.
     */
    private long timestamp;

    public String getIp() {
        return ip;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
