package com.cydedor.dto.ticket.luckysix;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for one Lucky 6 ticket of the user by its ticket id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserTicketRequest {

    /**
     * A String here, unlike the long tid of the lotto ticket; pass it on unchanged.
     */
    private String tid;
    private String betSlipType;
    private String language;
    private String origin;
    /**
     * Primitive int, so a request without userId binds as 0, not null.
     */
    private int userId;
    /**
     * Null when the JSON omits it.
     */
    private String sessionId;

    public String getBetSlipType() {
        return betSlipType;
    }

    public String getLanguage() {
        return language;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTid() {
        return tid;
    }

    public int getUserId() {
        return userId;
    }

    public void setBetSlipType(String betSlipType) {
        this.betSlipType = betSlipType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
