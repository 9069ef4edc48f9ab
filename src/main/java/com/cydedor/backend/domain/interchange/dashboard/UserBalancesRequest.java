package com.cydedor.backend.domain.interchange.dashboard;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Asks for the user's balances.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBalancesRequest {
    /**
     * Every field may be null and is then left out of the request body.
     */
    private Integer languageId;
    /**
     * Boxed flag: left null it is omitted from the JSON by NON_NULL, which is not the same as
     * sending false.
     */
    private Boolean extendSession;
    private String sessionId;
    private Integer userId;

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public Boolean getExtendSession() {
        return extendSession;
    }

    public void setExtendSession(Boolean extendSession) {
        this.extendSession = extendSession;
    }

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

    /**
     * Equality covers all four fields, so requests differing only in language or session flag are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserBalancesRequest that = (UserBalancesRequest) o;
        return Objects.equals(languageId, that.languageId) && Objects.equals(extendSession, that.extendSession) && Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageId, extendSession, sessionId, userId);
    }

    @Override
    public String toString() {
        return "UserBalancesRequest{"
                + "languageId=" + languageId
                + ", extendSession=" + extendSession
                + ", sessionId=" + sessionId
                + ", userId=" + userId
                + "}";
    }
}
