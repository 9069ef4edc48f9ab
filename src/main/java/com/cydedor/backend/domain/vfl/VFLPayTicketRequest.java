package com.cydedor.backend.domain.vfl;

import com.cydedor.data.constants.AcceptanceCheck;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Pays in a bet slip (a virtual or live ticket) through the bet slip service.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VFLPayTicketRequest {
    /**
     * The ticket has its own sessionId and userId; these are separate fields, and setting one pair
     * leaves the other unset.
     */
    private String sessionId;
    private Integer userId;
    private Integer languageId;
    private Ticket ticket;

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

    public Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    /** A bet slip: its rows, amount and type; the service fills id, time, status and payouts. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Ticket implements java.io.Serializable {
        private Long id;
        private String uuid;
        private String sessionId;
        private Integer userId;
        /**
         * NON_NULL drops only nulls, so amount, time, payout and potentialPayout are written as 0
         * when never set.
         */
        private double amount;
        private Long voucherId;
        /**
         * Jackson writes the enum by name by default, not by its getType() number.
         */
        private BetSlipType betSlipType;
        private AcceptanceCheck acceptanceCheck;
        private long time;
        private String status;
        private double payout;
        private double potentialPayout;
        /**
         * Starts empty so a new ticket never returns a null row list.
         */
        private List<BetSlipRow> betSlipRows = new ArrayList<>();

        public Long getId() { return id; }
        public void setId(Long id) { this.id = id; }
        public String getUuid() { return uuid; }
        public void setUuid(String uuid) { this.uuid = uuid; }
        public String getSessionId() { return sessionId; }
        public void setSessionId(String sessionId) { this.sessionId = sessionId; }
        public Integer getUserId() { return userId; }
        public void setUserId(Integer userId) { this.userId = userId; }
        public double getAmount() { return amount; }
        public void setAmount(double amount) { this.amount = amount; }
        public Long getVoucherId() { return voucherId; }
        public void setVoucherId(Long voucherId) { this.voucherId = voucherId; }
        public BetSlipType getBetSlipType() { return betSlipType; }
        public void setBetSlipType(BetSlipType betSlipType) { this.betSlipType = betSlipType; }
        public AcceptanceCheck getAcceptanceCheck() { return acceptanceCheck; }
        public void setAcceptanceCheck(AcceptanceCheck acceptanceCheck) { this.acceptanceCheck = acceptanceCheck; }
        public long getTime() { return time; }
        public void setTime(long time) { this.time = time; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public double getPayout() { return payout; }
        public void setPayout(double payout) { this.payout = payout; }
        public double getPotentialPayout() { return potentialPayout; }
        public void setPotentialPayout(double potentialPayout) { this.potentialPayout = potentialPayout; }
        public List<BetSlipRow> getBetSlipRows() { return betSlipRows; }
        public void setBetSlipRows(List<BetSlipRow> betSlipRows) { this.betSlipRows = betSlipRows; }
    }

    /** A row of a bet slip: the event and the odd played on it. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BetSlipRow implements java.io.Serializable {
        /**
         * The event is serialized with its own odds list; the row's played odd is a separate
         * field.
         */
        private Event event;
        private EventOfferOdd odd;

        public Event getEvent() { return event; }
        public void setEvent(Event event) { this.event = event; }
        public EventOfferOdd getOdd() { return odd; }
        public void setOdd(EventOfferOdd odd) { this.odd = odd; }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VFLPayTicketRequest that = (VFLPayTicketRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(languageId, that.languageId) && Objects.equals(ticket, that.ticket);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, languageId, ticket);
    }

    @Override
    public String toString() {
        return "VFLPayTicketRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", languageId=" + languageId
                + ", ticket=" + ticket
                + "}";
    }
}
