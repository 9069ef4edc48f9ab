package com.cydedor.backend.domain.casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for the user's casino wallet transfers between two times (epoch milliseconds as text).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoTransactionsRequest {
    /**
     * Every field may be null; with NON_NULL a null field is left out of the JSON rather than sent
     * as null.
     */
    private String sessionId;
    private Integer userId;
    /**
     * Both bounds are epoch milliseconds carried as text; this class neither parses nor orders
     * them.
     */
    private String startTime;
    private String endTime;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Value equality over all four fields, the session id included, so the same query under
     * another session is a different request.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CasinoTransactionsRequest that = (CasinoTransactionsRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, startTime, endTime);
    }

    @Override
    public String toString() {
        return "CasinoTransactionsRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", startTime=" + startTime
                + ", endTime=" + endTime
                + "}";
    }
}
