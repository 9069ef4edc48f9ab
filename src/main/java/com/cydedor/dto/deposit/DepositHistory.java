/*
 * Holds one deposit-limit record for a member as a mutable bean that is filled through its setters
 * and read through its getters. Equality and hashing both cover all seven fields, so two records
 * match only when the member id, amount, period, status and all three date objects agree.
 */
package com.cydedor.dto.deposit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

/**
 * Because of this annotation, Jackson skips JSON properties that have no matching field instead of
 * failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositHistory {
    private MozzartDateObject createdTime;

    private long lcMemberId;

    /**
     * A primitive double defaults to 0.0 when never set, so an absent amount cannot be told apart
     * from a zero limit.
     */
    private double limitAmount;

    private String limitPeriod;

    private String limitStatus;

    private MozzartDateObject validFrom;

    private MozzartDateObject validTo;

    /**
     * Each object field is compared null-safely, and two nulls count as equal. Double.compare
     * treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, and hashCode relies on
     * the same rules.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DepositHistory that = (DepositHistory) o;

        if (lcMemberId != that.lcMemberId) return false;
        if (Double.compare(that.limitAmount, limitAmount) != 0) return false;
        if (limitPeriod != null ? !limitPeriod.equals(that.limitPeriod) : that.limitPeriod != null) return false;
        if (limitStatus != null ? !limitStatus.equals(that.limitStatus) : that.limitStatus != null) return false;
        if (validFrom != null ? !validFrom.equals(that.validFrom) : that.validFrom != null) return false;
        if (validTo != null ? !validTo.equals(that.validTo) : that.validTo != null) return false;
        return createdTime != null ? createdTime.equals(that.createdTime) : that.createdTime == null;
    }

    public MozzartDateObject getCreatedTime() {
        return createdTime;
    }

    public long getLcMemberId() {
        return lcMemberId;
    }

    public double getLimitAmount() {
        return limitAmount;
    }

    public String getLimitPeriod() {
        return limitPeriod;
    }

    public String getLimitStatus() {
        return limitStatus;
    }

    public MozzartDateObject getValidFrom() {
        return validFrom;
    }

    public MozzartDateObject getValidTo() {
        return validTo;
    }

    /**
     * Uses the same seven fields as equals, so equal records always hash alike. The long is folded
     * by XOR-ing its high and low 32 bits: lcMemberId 5 gives 5, while 2^32 gives 1 ^ 0 = 1.
     * doubleToLongBits matches the Double.compare semantics used in equals.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (int) (lcMemberId ^ (lcMemberId >>> 32));
        result = 31 * result + (limitPeriod != null ? limitPeriod.hashCode() : 0);
        temp = Double.doubleToLongBits(limitAmount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (limitStatus != null ? limitStatus.hashCode() : 0);
        result = 31 * result + (validFrom != null ? validFrom.hashCode() : 0);
        result = 31 * result + (validTo != null ? validTo.hashCode() : 0);
        result = 31 * result + (createdTime != null ? createdTime.hashCode() : 0);
        return result;
    }

    public void setCreatedTime(MozzartDateObject createdTime) {
        this.createdTime = createdTime;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setLimitAmount(double limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setLimitPeriod(String limitPeriod) {
        this.limitPeriod = limitPeriod;
    }

    public void setLimitStatus(String limitStatus) {
        this.limitStatus = limitStatus;
    }

    public void setValidFrom(MozzartDateObject validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(MozzartDateObject validTo) {
        this.validTo = validTo;
    }

    /**
     * Fields are printed in a different order from their declaration, and each date is rendered
     * through its own toString.
     */
    @Override
    public String toString() {
        return "DepositHistory{" +
                "lcMemberId=" + lcMemberId +
                ", limitPeriod=" + limitPeriod +
                ", limitAmount=" + limitAmount +
                ", limitStatus=" + limitStatus +
                ", validFrom=" + validFrom +
                ", validTo=" + validTo +
                ", createdTime=" + createdTime +
                '}';
    }
}
