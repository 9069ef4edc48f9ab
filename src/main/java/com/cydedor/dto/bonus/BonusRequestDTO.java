/*
 * Carries a user id, session data, a bonus type and id, and two amounts. Jackson ignores unknown
 * properties when reading and leaves out null fields when writing. Under NON_NULL only sessionId,
 * bonusType and bonusId can be omitted, since the primitive fields always hold a value.
 */
package com.cydedor.dto.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BonusRequestDTO {

    /**
     * Primitive, so an unset id reads as 0 rather than null and is still written out.
     */
    private long userId;
    private String sessionId;
    private boolean extendedSession;
    private String bonusType;
    /**
     * Boxed Long, so an absent id stays null and is dropped from the written JSON.
     */
    private Long bonusId;
    private double bettingAmount;
    private double casinoAmount;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BonusRequestDTO that = (BonusRequestDTO) o;

        // Equality covers userId, extendedSession, sessionId, bonusType and bonusId; bettingAmount
        // and casinoAmount are not compared, so requests differing only in amounts are equal.
        if (userId != that.userId) return false;
        if (extendedSession != that.extendedSession) return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
        if (bonusType != null ? !bonusType.equals(that.bonusType) : that.bonusType != null) return false;
        return bonusId != null ? bonusId.equals(that.bonusId) : that.bonusId == null;
    }

    public double getBettingAmount() {
        return bettingAmount;
    }

    public Long getBonusId() {
        return bonusId;
    }

    public String getBonusType() {
        return bonusType;
    }

    public double getCasinoAmount() {
        return casinoAmount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Folds the long id to 32 bits by XORing its halves, so userId 5 contributes 5. The same
        // five fields that equals compares are then mixed in, so equal objects hash alike.
        int result = (int) (userId ^ (userId >>> 32));
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        // A boolean adds 1 for true and 0 for false.
        result = 31 * result + (extendedSession ? 1 : 0);
        result = 31 * result + (bonusType != null ? bonusType.hashCode() : 0);
        result = 31 * result + (bonusId != null ? bonusId.hashCode() : 0);
        return result;
    }

    public boolean isExtendedSession() {
        return extendedSession;
    }

    public void setBettingAmount(double bettingAmount) {
        this.bettingAmount = bettingAmount;
    }

    public void setBonusId(Long bonusId) {
        this.bonusId = bonusId;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setCasinoAmount(double casinoAmount) {
        this.casinoAmount = casinoAmount;
    }

    public void setExtendedSession(boolean extendedSession) {
        this.extendedSession = extendedSession;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The text lists the same five fields as equals and leaves out both amounts.
        return "BonusRequestDTO{" +
                "userId=" + userId +
                ", sessionId='" + sessionId + '\'' +
                ", extendedSession=" + extendedSession +
                ", bonusType='" + bonusType + '\'' +
                ", bonusId=" + bonusId +
                '}';
    }
}
