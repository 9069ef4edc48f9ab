package com.cydedor.dto.ticket.nsoft;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * State of a Lucky 6 ticket played through NSoft.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LuckySixTicketDTO {

    private String ticketId;
    private String status;
    /**
     * Boxed Doubles stay null when the JSON omits an amount. Unboxing them without a null check
     * throws NullPointerException.
     */
    private Double payin;
    private Double payout;
    private Double winnings;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getPayin() {
        return payin;
    }

    public void setPayin(Double payin) {
        this.payin = payin;
    }

    public Double getPayout() {
        return payout;
    }

    public void setPayout(Double payout) {
        this.payout = payout;
    }

    public Double getWinnings() {
        return winnings;
    }

    public void setWinnings(Double winnings) {
        this.winnings = winnings;
    }
}
