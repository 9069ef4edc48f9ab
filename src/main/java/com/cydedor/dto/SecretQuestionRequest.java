package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the secret question of an account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SecretQuestionRequest {

    private String username;
    /**
     * An int: an unset language is sent as 0, not left out.
     */
    private int languageId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
}
