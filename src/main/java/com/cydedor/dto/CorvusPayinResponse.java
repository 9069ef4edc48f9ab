package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Corvus card deposit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CorvusPayinResponse {

    /**
     * The only field kept; every other field of the answer is dropped on reading.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
