/*
 * Result of a cash-out with a ticket id, payment amount and approval flag, read by Jackson with
 * unknown properties ignored. Its equals, hashCode and toString all cover the same three fields.
 */
package com.cydedor.dto.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CashoutTicketResponse {

    private long ticketId;
    private double payment;
    private boolean approved;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CashoutTicketResponse that = (CashoutTicketResponse) o;

        if (ticketId != that.ticketId) return false;
        // Double.compare keeps NaN equal to itself and 0.0 distinct from -0.0, in line with the
        // bit-based hash below.
        if (Double.compare(that.payment, payment) != 0) return false;
        return approved == that.approved;
    }

    public double getPayment() {
        return payment;
    }

    public long getTicketId() {
        return ticketId;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds the long id by XORing its high and low halves, so ticketId 0x100000001 contributes
        // 1 ^ 1 = 0 before the payment bits and the flag are mixed in with factor 31.
        result = (int) (ticketId ^ (ticketId >>> 32));
        temp = Double.doubleToLongBits(payment);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // The approval flag adds 1 for true and 0 for false.
        result = 31 * result + (approved ? 1 : 0);
        return result;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    @Override
    public String toString() {
        return "CashoutTicketResponse{" +
                "ticketId=" + ticketId +
                ", payment=" + payment +
                ", approved=" + approved +
                '}';
    }
}
