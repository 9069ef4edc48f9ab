package com.cydedor.dto.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for a password reset for the given username or e-mail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResetForgottenPasswordRequest {

    /**
     * One field carries either the username or the e-mail. The server decides which it is.
     */
    private String credentials;
    /**
     * Sent as given; nothing here checks it.
     */
    private String baseUrl;
    /**
     * A primitive int, so an unset language is sent as 0.
     */
    private int languageId;

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
}
