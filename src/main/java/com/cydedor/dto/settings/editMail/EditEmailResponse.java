package com.cydedor.dto.settings.editMail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of an e-mail change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditEmailResponse {

    /**
     * Plain text, unlike the boolean status of the phone change response; null when the JSON omits
     * it.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
