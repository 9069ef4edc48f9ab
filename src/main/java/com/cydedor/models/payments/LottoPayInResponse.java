/*
 * Holds the reply to a lotto pay-in, filled by Jackson through the no-argument constructor and
 * setters; fields the class lacks are dropped instead of failing the read. Equality, hashing and
 * the text form all use the same four fields: status, message, potentialPayment and winningInfo.
 * ticketId and jackpotCode are carried and readable, but take no part in any of them.
 */
package com.cydedor.models.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.lotto.WinningInfo;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoPayInResponse {
    private String status;
    private String ticketId;
    private String message;
    private double potentialPayment;
    private List<WinningInfo> winningInfo;
    private String jackpotCode;

    public LottoPayInResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LottoPayInResponse that = (LottoPayInResponse) o;

        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 apart from -0.0,
        // which matches hashCode below, since it hashes the raw bits.
        if (Double.compare(that.potentialPayment, potentialPayment) != 0) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        // List equality goes element by element and order matters, so the same winnings listed in
        // another order make two responses unequal.
        return winningInfo != null ? winningInfo.equals(that.winningInfo) : that.winningInfo == null;

    }

    public String getJackpotCode() {
        return jackpotCode;
    }

    public String getMessage() {
        return message;
    }

    public double getPotentialPayment() {
        return potentialPayment;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketId() {
        return ticketId;
    }

    public List<WinningInfo> getWinningInfo() {
        return winningInfo;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = status != null ? status.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        // The 64 bits of the double are folded into an int by XOR of the high and low halves; for
        // example, 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000.
        temp = Double.doubleToLongBits(potentialPayment);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (winningInfo != null ? winningInfo.hashCode() : 0);
        return result;
    }

    public void setJackpotCode(String jackpotCode) {
        this.jackpotCode = jackpotCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPotentialPayment(double potentialPayment) {
        this.potentialPayment = potentialPayment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getWinningInfo and alter equals and hashCode.
     */
    public void setWinningInfo(List<WinningInfo> winningInfo) {
        this.winningInfo = winningInfo;
    }

    @Override
    public String toString() {
        return "LottoPayinResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", potentialPayment=" + potentialPayment +
                ", winningInfo=" + winningInfo +
                '}';
    }
}
