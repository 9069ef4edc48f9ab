package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Turns the reality check reminder on or off.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealityCheckStateChangeRequest {

    /**
     * Boolean, not boolean: an unset flag stays null and is written as null, which differs from
     * false.
     */
    private Boolean realityCheckActivated;
    private Integer userId;
    /**
     * Separate from userId above; neither is filled from the other.
     */
    private Session session;

    public Boolean getRealityCheckActivated() {
        return realityCheckActivated;
    }

    public void setRealityCheckActivated(Boolean realityCheckActivated) {
        this.realityCheckActivated = realityCheckActivated;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }
}
