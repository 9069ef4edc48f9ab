package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * Reserves money for a payout at a betting shop.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MoneyReservationRequest {
    private String sessionId;
    private Integer userId;
    /**
     * A binary Double, so amounts like 0.1 are not exact. Equality goes through Double.equals,
     * under which 0.0 and -0.0 differ.
     */
    private Double amount;
    private Long sumUniqueId;
    /**
     * Boxed: null means not stated and is left out of the JSON, which is not the same as sending
     * false.
     */
    private Boolean acceptedPayoutForNextDay;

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

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getSumUniqueId() {
        return sumUniqueId;
    }

    public void setSumUniqueId(Long sumUniqueId) {
        this.sumUniqueId = sumUniqueId;
    }

    public Boolean getAcceptedPayoutForNextDay() {
        return acceptedPayoutForNextDay;
    }

    public void setAcceptedPayoutForNextDay(Boolean acceptedPayoutForNextDay) {
        this.acceptedPayoutForNextDay = acceptedPayoutForNextDay;
    }

    /**
     * Every field takes part, so two requests for the same amount are unequal if only sumUniqueId
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MoneyReservationRequest that = (MoneyReservationRequest) o;
        return Objects.equals(sessionId, that.sessionId) && Objects.equals(userId, that.userId) && Objects.equals(amount, that.amount) && Objects.equals(sumUniqueId, that.sumUniqueId) && Objects.equals(acceptedPayoutForNextDay, that.acceptedPayoutForNextDay);
    }

    /**
     * The hash is built from all five mutable fields, so changing one while the object sits in a
     * hash set loses it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(sessionId, userId, amount, sumUniqueId, acceptedPayoutForNextDay);
    }

    @Override
    public String toString() {
        return "MoneyReservationRequest{"
                + "sessionId=" + sessionId
                + ", userId=" + userId
                + ", amount=" + amount
                + ", sumUniqueId=" + sumUniqueId
                + ", acceptedPayoutForNextDay=" + acceptedPayoutForNextDay
                + "}";
    }
}
