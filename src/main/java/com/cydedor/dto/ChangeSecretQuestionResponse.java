package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a secret question change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeSecretQuestionResponse {

    /**
     * Free text; a body without it leaves null.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
