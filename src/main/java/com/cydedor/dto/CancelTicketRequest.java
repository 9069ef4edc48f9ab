package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Cancels a paid ticket, named by its tid.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CancelTicketRequest {

    /**
     * A long here, while the other requests carry userId as an int.
     */
    private long userId;
    private String sessionId;
    /**
     * The ticket id as text; nothing here parses or checks it.
     */
    private String tid;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
