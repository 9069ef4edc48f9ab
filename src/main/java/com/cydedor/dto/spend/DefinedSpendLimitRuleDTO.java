/*
 * Describes a stored spend limit rule for a member: the limit amount, currency, start, end and
 * validity period, read from JSON with unknown properties skipped.
 */
package com.cydedor.dto.spend;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DefinedSpendLimitRuleDTO {

    /**
     * from is a raw long while to uses a date object type, so the two bounds of the same rule
     * arrive in different forms and must be read differently.
     */
    private long currencyId, from, lcmemberId;
    private double spendLimit;
    private MozzartDateObject to;
    /**
     * Kept as a String here, unlike the save request, which uses the SpendLimitValidityPeriod
     * enum.
     */
    private String validityPeriod;

    public DefinedSpendLimitRuleDTO() {

    }

    public long getCurrencyId() {
        return currencyId;
    }

    public long getFrom() {
        return from;
    }

    public long getLcmemberId() {
        return lcmemberId;
    }

    public double getSpendLimit() {
        return spendLimit;
    }

    public MozzartDateObject getTo() {
        return to;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setCurrencyId(long currencyId) {
        this.currencyId = currencyId;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setLcmemberId(long lcmemberId) {
        this.lcmemberId = lcmemberId;
    }

    public void setSpendLimit(double spendLimit) {
        this.spendLimit = spendLimit;
    }

    public void setTo(MozzartDateObject to) {
        this.to = to;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
