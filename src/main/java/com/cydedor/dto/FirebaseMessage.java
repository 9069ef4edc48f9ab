package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A push message kept for the app to show later (the casino jackpot win): its title, message and
 * the time it was sent, as the push delivered them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FirebaseMessage {

    private String title;
    private String message;
    /**
     * Kept as the text the push carried; nothing here parses or checks it.
     */
    private String timestamp;

    /**
     * Jackson needs this no-argument constructor to read a stored message back.
     */
    public FirebaseMessage() {
    }

    public FirebaseMessage(String title, String message, String timestamp) {
        this.title = title;
        this.message = message;
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
