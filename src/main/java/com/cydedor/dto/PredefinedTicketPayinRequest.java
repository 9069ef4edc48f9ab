/*
 * Request body for paying in a predefined ticket. It carries the external web ticket to place, a
 * flag for checking odd changes, and language, session, user and voucher identifiers. Every field
 * is a boxed type, so anything the caller leaves unset stays null rather than false or 0, and
 * Jackson skips unknown properties when reading.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedTicketPayinRequest {

    public Boolean getCheckOddChange() {
        return checkOddChange;
    }

    public PredefinedExternalWebTicket getExternalWebTicket() {
        return externalWebTicket;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public void setCheckOddChange(Boolean checkOddChange) {
        this.checkOddChange = checkOddChange;
    }

    public void setExternalWebTicket(PredefinedExternalWebTicket externalWebTicket) {
        this.externalWebTicket = externalWebTicket;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * The fields sit below the accessors. Jackson binds through the getter and setter names, so
     * renaming an accessor renames the JSON property.
     */
    private Boolean checkOddChange;
    private PredefinedExternalWebTicket externalWebTicket;
    private Integer languageId;
    private String sessionId;
    private Integer userId;
    private Long voucherId;
}
