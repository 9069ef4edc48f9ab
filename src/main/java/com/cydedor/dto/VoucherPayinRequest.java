package com.cydedor.dto;

import com.cydedor.models.financialtransactions.ReCaptchaDTO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A voucher deposit; user, session and language ids travel as text, and the reCAPTCHA answer
 * goes with it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VoucherPayinRequest {

    /**
     * Primitive int, so a request without voucherTypeId binds as 0, not null.
     */
    private int voucherTypeId;
    private String voucherCode;
    /**
     * User, session and language ids are text here, unlike the int userId of the other user
     * requests in this package.
     */
    private String userId;
    private String sessionId;
    private String languageId;
    private String ip;
    /**
     * Null when the sender leaves it out; this class does not require it.
     */
    private ReCaptchaDTO reCaptchaDTO;

    public String getIp() {
        return ip;
    }

    public String getLanguageId() {
        return languageId;
    }

    public ReCaptchaDTO getReCaptchaDTO() {
        return reCaptchaDTO;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public int getVoucherTypeId() {
        return voucherTypeId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setReCaptchaDTO(ReCaptchaDTO reCaptchaDTO) {
        this.reCaptchaDTO = reCaptchaDTO;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherTypeId(int voucherTypeId) {
        this.voucherTypeId = voucherTypeId;
    }
}
