package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Activates an account with the key the user received by SMS.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivateSMSRequest {

    /**
     * Both values go with the request as set.
     */
    private String username;
    private String activationKey;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }
}
