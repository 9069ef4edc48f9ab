package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Trustly payout; the API wrapper adds the user id and session id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustlyPayoutRequest {

    /**
     * A primitive, so it is 0 until set.
     */
    private int userId;
    private String sessionId;
    /**
     * Unlike a deposit, a payout request has no amount field, so this request never states a sum.
     */
    private int currencyId;
    /**
     * failUrl and successUrl are passed on as plain strings and are not checked here.
     */
    private String failUrl;
    private String ip;
    private String jwt;
    private String locale;
    private String successUrl;

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }
}
