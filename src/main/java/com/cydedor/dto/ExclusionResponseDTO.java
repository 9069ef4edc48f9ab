/*
 * Holds an exclusion result read by Jackson: start and end date objects, an error message, a jwt
 * and a status flag.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

/**
 * Unknown properties are ignored, so fields this class lacks do not fail the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExclusionResponseDTO {
    /**
     * The two date fields stay null when the JSON leaves them out.
     */
    private MozzartDateObject exclusionEnd;
    private String exclusionErrorMessage;
    private MozzartDateObject exclusionStart;
    private String jwt;
    /**
     * Primitive, so a response without status reads as false. Jackson reaches it through isStatus,
     * the bean accessor form for a boolean named status.
     */
    private boolean status;

    public MozzartDateObject getExclusionEnd() {
        return this.exclusionEnd;
    }

    public String getExclusionErrorMessage() {
        return this.exclusionErrorMessage;
    }

    public MozzartDateObject getExclusionStart() {
        return this.exclusionStart;
    }

    public String getJwt() {
        return this.jwt;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setExclusionEnd(MozzartDateObject exclusionEnd) {
        this.exclusionEnd = exclusionEnd;
    }

    public void setExclusionErrorMessage(String exclusionErrorMessage) {
        this.exclusionErrorMessage = exclusionErrorMessage;
    }

    public void setExclusionStart(MozzartDateObject exclusionStart) {
        this.exclusionStart = exclusionStart;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
