package com.cydedor.backend.domain.interchange.sportpayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Pays in a sport ticket.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TicketPayinRequest {
    private String sessionId;
    private Integer userId;
    private Integer languageId;
    /**
     * A null voucher is left out of the JSON rather than sent as null.
     */
    private Long voucherId;
    /**
     * Boxed, so null means the field is not sent at all, which differs from sending false.
     * Unboxing a null value in a condition throws NullPointerException.
     */
    private Boolean checkOddChange;
    /**
     * A different ticket type from the one in the predefined pay-in request.
     */
    private ExternalWebTicket externalWebTicket;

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

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    public Boolean getCheckOddChange() {
        return checkOddChange;
    }

    public void setCheckOddChange(Boolean checkOddChange) {
        this.checkOddChange = checkOddChange;
    }

    public ExternalWebTicket getExternalWebTicket() {
        return externalWebTicket;
    }

    public void setExternalWebTicket(ExternalWebTicket externalWebTicket) {
        this.externalWebTicket = externalWebTicket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TicketPayinRequest that = (TicketPayinRequest) o;
        // All six fields count, session and voucher included.
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId) && Objects.equals(voucherId, that.voucherId) && Objects.equals(checkOddChange, that.checkOddChange) && Objects.equals(externalWebTicket, that.externalWebTicket);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, languageId, voucherId, checkOddChange, externalWebTicket);
    }

    @Override
    public String toString() {
        return "TicketPayinRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", languageId=" + languageId
                + ", voucherId=" + voucherId
                + ", checkOddChange=" + checkOddChange
                + ", externalWebTicket=" + externalWebTicket
                + "}";
    }
}
