package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The code a user shows at a deposit shop.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DTMResponse {

    /**
     * A number, so a missing code reads as 0 and leading zeros cannot be kept.
     */
    private long code;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }
}
