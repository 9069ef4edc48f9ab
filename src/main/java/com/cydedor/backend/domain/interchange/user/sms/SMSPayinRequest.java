package com.cydedor.backend.domain.interchange.user.sms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Pays in with an SMS voucher code.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SMSPayinRequest {
    private String sessionId;
    /**
     * userId is an Integer here but a String in the Intesa requests.
     */
    private Integer userId;
    private String voucherCode;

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

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SMSPayinRequest that = (SMSPayinRequest) o;
        // All three fields must match, voucherCode included.
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(voucherCode, that.voucherCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, voucherCode);
    }

    @Override
    public String toString() {
        // The voucher code and session id are printed as is, so logging this object writes both
        // out.
        return "SMSPayinRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", voucherCode=" + voucherCode
                + "}";
    }
}
