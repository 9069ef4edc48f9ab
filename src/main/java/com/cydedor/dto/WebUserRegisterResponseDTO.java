package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Outcome of a registration or of a user data edit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserRegisterResponseDTO {

    /**
     * Text, unlike the boolean status of the edit responses.
     */
    private String status;
    /**
     * An Integer, so it stays null when the answer has no user id.
     */
    private Integer userId;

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
}
