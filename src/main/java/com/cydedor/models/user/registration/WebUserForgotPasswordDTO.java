package com.cydedor.models.user.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The username or e-mail a password reset is asked for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserForgotPasswordDTO {

    /**
     * Holds either a username or an e-mail as typed; nothing here checks, trims or tells the two
     * apart.
     */
    private String credentials;

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }
}
