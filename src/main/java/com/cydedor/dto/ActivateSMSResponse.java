package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of an SMS activation or phone change; userId and email are set when it succeeded.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivateSMSResponse {

    private String status;
    /**
     * Integer rather than int, so an absent userId on failure stays null instead of reading as 0.
     */
    private Integer userId;
    private String email;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
