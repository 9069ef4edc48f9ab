/*
 * Jackson-bound request to pay in a sport ticket, carrying the ticket as an ExternalWebTicket plus
 * session, user, language, voucher, splitting and odd-change options. equals, hashCode and
 * toString cover only sessionId, externalWebTicket, userId, languageId and checkOddChange. Two
 * requests that differ only in voucher, split, part-count or riskUniqueCode settings therefore
 * compare equal.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.cydedor.models.tickets.ExternalWebTicket;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportTicketPayInRequest {
    private boolean checkOddChange;

    private ExternalWebTicket externalWebTicket;
    private int languageId;
    /**
     * Nothing here ties numberOfTicketParts to shouldSplitTicket; each is sent as set.
     */
    private int numberOfTicketParts;

    /**
     * With NON_NULL, riskUniqueCode is left out of the serialized JSON while it is null instead of
     * being written as null; the annotation applies to this field only.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String riskUniqueCode;
    private String sessionId;
    private boolean shouldSplitTicket;
    /**
     * Its getter is getUseVoucherFunds() rather than an is-prefixed name, which Jackson still maps
     * to the property useVoucherFunds.
     */
    private boolean useVoucherFunds;
    private int userId;
    private int voucherId;

    /**
     * Uses getClass(), so subclasses never compare equal. It checks the three primitive fields
     * first, then the nullable sessionId and externalWebTicket, where null matches only null.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SportTicketPayInRequest sportTicketPayInRequest = (SportTicketPayInRequest)o;
        if (this.userId != sportTicketPayInRequest.userId)
            return false;
        if (this.languageId != sportTicketPayInRequest.languageId)
            return false;
        if (this.checkOddChange != sportTicketPayInRequest.checkOddChange)
            return false;
        if (this.sessionId != null ? !this.sessionId.equals(sportTicketPayInRequest.sessionId) : sportTicketPayInRequest.sessionId != null)
            return false;
        if (this.externalWebTicket != null) {
            if (!this.externalWebTicket.equals(sportTicketPayInRequest.externalWebTicket)) {
                return false;
            }
        } else if (sportTicketPayInRequest.externalWebTicket != null) {
            return false;
        }
        return true;
    }

    public ExternalWebTicket getExternalWebTicket() {
        return this.externalWebTicket;
    }

    public int getLanguageId() {
        return this.languageId;
    }

    public int getNumberOfTicketParts() {
        return this.numberOfTicketParts;
    }

    public String getRiskUniqueCode() {
        return this.riskUniqueCode;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public boolean getUseVoucherFunds() {
        return this.useVoucherFunds;
    }

    public int getUserId() {
        return this.userId;
    }

    public int getVoucherId() {
        return this.voucherId;
    }

    /**
     * Folds five fields with a multiplier of 31: sessionId, externalWebTicket, userId, languageId,
     * and then checkOddChange as 1 or 0, with 0 for a null object; int overflow wraps silently.
     * For example, null objects, userId 7, languageId 2 and checkOddChange true give j = 7, then
     * (7*31+2)*31+1 = 6790.
     */
    public int hashCode() {
        int i, j;
        byte b;
        int k = 0;
        if (this.sessionId != null) {
            i = this.sessionId.hashCode();
        } else {
            i = 0;
        }
        if (this.externalWebTicket != null)
            k = this.externalWebTicket.hashCode();
        j = (i * 31 + k) * 31 + this.userId;
        i = this.languageId;
        if (this.checkOddChange) {
            b = 1;
        } else {
            b = 0;
        }
        return (j * 31 + i) * 31 + b;
    }

    public boolean isCheckOddChange() {
        return this.checkOddChange;
    }

    public boolean isShouldSplitTicket() {
        return this.shouldSplitTicket;
    }

    public void setCheckOddChange(boolean checkOddChange) {
        this.checkOddChange = checkOddChange;
    }

    public void setExternalWebTicket(ExternalWebTicket externalWebTicket) {
        this.externalWebTicket = externalWebTicket;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setNumberOfTicketParts(int numberOfTicketParts) {
        this.numberOfTicketParts = numberOfTicketParts;
    }

    public void setRiskUniqueCode(String riskUniqueCode) {
        this.riskUniqueCode = riskUniqueCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShouldSplitTicket(boolean shouldSplitTicket) {
        this.shouldSplitTicket = shouldSplitTicket;
    }

    public void setUseVoucherFunds(boolean useVoucherFunds) {
        this.useVoucherFunds = useVoucherFunds;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public String toString() {
        return "SportTicketPayInRequest{sessionId='" + this.sessionId + '\'' + ", externalWebTicket=" + this.externalWebTicket + ", userId=" + this.userId + ", languageId=" + this.languageId + ", checkOddChange=" + this.checkOddChange + '}';
    }
}
