package com.cydedor.dto.ticket.virtual;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the status of one bet slip by its ticket id (tid) and slip type; user id and session
 * id are those of the current user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetSlipStatusRequest {

    private String tid;
    /**
     * Sent as given. Nothing here checks it against the kinds of slip.
     */
    private String slipType;
    /**
     * A primitive int, so an unset user id is sent as 0 rather than left out.
     */
    private int userId;
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public String getSlipType() {
        return slipType;
    }

    public String getTid() {
        return tid;
    }

    public int getUserId() {
        return userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSlipType(String slipType) {
        this.slipType = slipType;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
