/*
 * Reads a reality-check reply: a status string and whether the check is activated. Jackson derives
 * the property name realityCheckActivated from the is-prefixed getter, and a reply without that
 * property leaves it false.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RealityCheckResponse {
    private String status;
    private boolean realityCheckActivated;

    public String getStatus() {
        return status;
    }

    public boolean isRealityCheckActivated() {
        return realityCheckActivated;
    }

    public void setRealityCheckActivated(boolean realityCheckActivated) {
        this.realityCheckActivated = realityCheckActivated;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
