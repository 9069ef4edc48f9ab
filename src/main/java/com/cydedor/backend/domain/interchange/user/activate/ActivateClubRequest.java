package com.cydedor.backend.domain.interchange.user.activate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Activates the user's loyalty club membership with the member's data.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivateClubRequest {
    private String sessionId;
    private Integer userId;
    private String fingerprint;
    private String ip;
    /**
     * Nested member data; a null value leaves it out of the JSON entirely.
     */
    private LoyaltyClub loyaltyClub;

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

    public String getFingerprint() {
        return fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public LoyaltyClub getLoyaltyClub() {
        return loyaltyClub;
    }

    public void setLoyaltyClub(LoyaltyClub loyaltyClub) {
        this.loyaltyClub = loyaltyClub;
    }

    /**
     * Comparing loyaltyClub relies on LoyaltyClub's own equals; the other four fields compare as
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ActivateClubRequest that = (ActivateClubRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(fingerprint, that.fingerprint) && Objects.equals(ip, that.ip) && Objects.equals(loyaltyClub, that.loyaltyClub);
    }

    /**
     * The hash includes whatever LoyaltyClub.hashCode returns, so changing the nested object after
     * storing this one in a hash set also loses it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, fingerprint, ip, loyaltyClub);
    }

    @Override
    public String toString() {
        return "ActivateClubRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", fingerprint=" + fingerprint
                + ", ip=" + ip
                + ", loyaltyClub=" + loyaltyClub
                + "}";
    }
}
