/*
 * Bundles a request to activate a loyalty club for a user: the nested LoyaltyClub data together
 * with session id, user id, client IP, a fingerprint string and a promo flag, bound to and from
 * JSON by Jackson with unknown keys ignored. equals, hashCode and toString cover fingerprint,
 * loyaltyClub, sessionId, userId and ip, but not activePromo.
 */
package com.cydedor.models.user.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ActivateClubRequest {
    private String fingerprint;
    /**
     * Starts as an empty LoyaltyClub so callers can fill it without a null check; it becomes null
     * only if setloyaltyClub(null) is called.
     */
    private LoyaltyClub loyaltyClub = new LoyaltyClub();
    private String sessionId;
    private Integer userId;
    private String ip;
    private boolean activePromo;

    /**
     * Requests that differ only in activePromo compare equal, and the result for the nested
     * loyaltyClub depends on LoyaltyClub.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivateClubRequest)) return false;

        ActivateClubRequest that = (ActivateClubRequest) o;

        if (fingerprint != null ? !fingerprint.equals(that.fingerprint) : that.fingerprint != null) return false;
        if (loyaltyClub != null ? !loyaltyClub.equals(that.loyaltyClub) : that.loyaltyClub != null) return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        return ip != null ? ip.equals(that.ip) : that.ip == null;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getIp() {
        return ip;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Jackson strips the get prefix, so this getter and setloyaltyClub both map to the JSON key
     * loyaltyClub.
     */
    public LoyaltyClub getloyaltyClub() {
        return loyaltyClub;
    }

    /**
     * Mixes the same five fields as equals with multiplier 31, nulls counting as 0, which keeps
     * hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = fingerprint != null ? fingerprint.hashCode() : 0;
        result = 31 * result + (loyaltyClub != null ? loyaltyClub.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (ip != null ? ip.hashCode() : 0);
        return result;
    }

    public boolean isActivePromo() {
        return activePromo;
    }

    public void setActivePromo(boolean activePromo) {
        this.activePromo = activePromo;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setloyaltyClub(LoyaltyClub loyaltyClub) {
        this.loyaltyClub = loyaltyClub;
    }

    @Override
    public String toString() {
        return "ActivateClubRequest{" +
                "fingerprint='" + fingerprint + '\'' +
                ", loyaltyClub=" + loyaltyClub +
                ", sessionId='" + sessionId + '\'' +
                ", userId=" + userId +
                ", ip='" + ip + '\'' +
                '}';
    }
}
