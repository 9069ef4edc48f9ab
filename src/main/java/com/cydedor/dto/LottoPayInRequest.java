/*
 * Carries a lotto ticket pay-in request that Jackson reads and writes through the getters and
 * setters. Unknown JSON properties are skipped on input, and null fields are left out on output.
 * Equality and hashing use only sessionId, ticket, userId and languageId, so requests that differ
 * only in voucherId, uuid or numberOfTickets count as equal.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.cydedor.models.lotto.ExternalLottoTicketPay;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LottoPayInRequest {

    /**
     * voucherId, userId and languageId are primitives, so NON_NULL never drops them, and they read
     * as 0 when the input omits them.
     */
    private int voucherId;
    private String sessionId;
    private ExternalLottoTicketPay ticket;
    private int userId;
    private int languageId;
    private String uuid;

    /**
     * NON_DEFAULT overrides the class-level NON_NULL for this field alone, so Jackson can also
     * omit it when it holds a default value, not only when it is null.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    private Integer numberOfTickets;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LottoPayInRequest that = (LottoPayInRequest) o;
        if (userId != that.userId) return false;
        if (languageId != that.languageId) return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
        return ticket != null ? ticket.equals(that.ticket) : that.ticket == null;

    }

    public int getLanguageId() {
        return languageId;
    }

    public Integer getNumberOfTickets() {
        return numberOfTickets;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ExternalLottoTicketPay getTicket() {
        return ticket;
    }

    public int getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVoucherId() {
        return voucherId;
    }

    /**
     * Folds the same four fields that equals compares, which keeps equal requests on equal hashes.
     * For example, null sessionId and ticket with userId 5 and languageId 2 give 0, then 0, then
     * 5, then 31*5+2 = 157.
     */
    @Override
    public int hashCode() {
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + (ticket != null ? ticket.hashCode() : 0);
        result = 31 * result + userId;
        result = 31 * result + languageId;
        return result;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setNumberOfTickets(Integer numberOfTickets) {
        this.numberOfTickets = numberOfTickets;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTicket(ExternalLottoTicketPay ticket) {
        this.ticket = ticket;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * The text lists sessionId, ticket, userId and languageId only, so voucherId, uuid and
     * numberOfTickets never appear in it.
     */
    @Override
    public String toString() {
        return "LottoPayinRequest{" +
                "sessionId='" + sessionId + '\'' +
                ", ticket=" + ticket +
                ", userId=" + userId +
                ", languageId=" + languageId +
                '}';
    }
}
