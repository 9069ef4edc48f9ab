/*
 * Holds the reply to a sports-ticket pay-in as read by Jackson, skipping unknown fields, plus a
 * verification result that code attaches and Jackson never reads or writes. Equality, hashing and
 * toString use only status, statusMessage, ticketId and matches. The ticket, riskUniqueCode and
 * verificationResponse can differ between two instances that compare equal.
 */
package com.cydedor.models.payments;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.dto.ChangedMatch;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.VerificationResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportTicketPayInResponse {
    private String status;
    private String statusMessage;
    private String ticketId;
    /**
     * Declared as ArrayList rather than List, so the setter and getter accept and return only that
     * concrete type.
     */
    private ArrayList<ChangedMatch> matches;
    private Ticket ticket;
    private String riskUniqueCode;

    /**
     * Because the field is ignored, Jackson also skips its getter and setter, so the value exists
     * only when code calls setVerificationResponse after reading.
     */
    @JsonIgnore
    private VerificationResponse verificationResponse;

    public SportTicketPayInResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SportTicketPayInResponse that = (SportTicketPayInResponse) o;

        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (statusMessage != null ? !statusMessage.equals(that.statusMessage) : that.statusMessage != null)
            return false;
        if (ticketId != null ? !ticketId.equals(that.ticketId) : that.ticketId != null) return false;
        // Null on both sides counts as equal; otherwise ArrayList equality compares the matches
        // pairwise and in order, using the equals of ChangedMatch.
        return matches != null ? matches.equals(that.matches) : that.matches == null;

    }

    public ArrayList<ChangedMatch> getMatches() {
        return matches;
    }

    public String getRiskUniqueCode() {
        return riskUniqueCode;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public String getTicketId() {
        return ticketId;
    }

    public VerificationResponse getVerificationResponse() {
        return verificationResponse;
    }

    @Override
    public int hashCode() {
        int result;
        // Each step multiplies by 31 and adds the hash of the next field, with null giving 0. It
        // uses the same four fields as equals, so equal objects hash alike.
        result = status != null ? status.hashCode() : 0;
        result = 31 * result + (statusMessage != null ? statusMessage.hashCode() : 0);
        result = 31 * result + (ticketId != null ? ticketId.hashCode() : 0);
        result = 31 * result + (matches != null ? matches.hashCode() : 0);
        return result;
    }

    /**
     * Keeps the given list itself; changing it afterwards changes equals and hashCode, which
     * matters while the response sits in a hash set or map.
     */
    public void setMatches(ArrayList<ChangedMatch> matches) {
        this.matches = matches;
    }

    public void setRiskUniqueCode(String riskUniqueCode) {
        this.riskUniqueCode = riskUniqueCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setVerificationResponse(VerificationResponse verificationResponse) {
        this.verificationResponse = verificationResponse;
    }

    @Override
    public String toString() {
        return "SportTicketPayInResponse{" +
                "status='" + status + '\'' +
                ", statusMessage='" + statusMessage + '\'' +
                ", ticketId='" + ticketId + '\'' +
                ", matches=" + matches +
                '}';
    }
}
