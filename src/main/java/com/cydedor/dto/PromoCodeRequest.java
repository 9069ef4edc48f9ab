package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Redeems a bonus promo code for the signed-in user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoCodeRequest {

    private String sessionId;
    /**
     * An int: an unset user id is sent and read as 0, never left out.
     */
    private int userId;
    private String promoCode;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
