package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Skrill deposit: the Skrill session id, or a status and message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SkrillPayinResponse {

    /**
     * Each field stays null when the answer omits it, so check sid for null before using it.
     */
    private String sid;
    private String status;
    private String message;

    public String getMessage() {
        return message;
    }

    public String getSid() {
        return sid;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
