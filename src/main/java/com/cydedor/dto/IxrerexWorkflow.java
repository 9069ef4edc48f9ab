package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The Ixrerex identity-check workflow an account is created for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IxrerexWorkflow {

    private String id;
    /**
     * An Integer, so a workflow without a version keeps null, not 0.
     */
    private Integer version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
