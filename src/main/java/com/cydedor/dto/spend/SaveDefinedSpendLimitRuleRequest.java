/*
 * Request for saving a spend limit rule, with amount, currency, from and to bounds as longs, user
 * id, session id and an enum validity period. equals, hashCode and toString all cover the same
 * seven fields, so two requests with equal fields are interchangeable as map keys or set members.
 */
package com.cydedor.dto.spend;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaveDefinedSpendLimitRuleRequest {

    private double spendLimit;
    private long currencyId, from, to;
    private int userId;
    private String sessionId;
    private SpendLimitValidityPeriod validityPeriod;

    public SaveDefinedSpendLimitRuleRequest() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        SaveDefinedSpendLimitRuleRequest that = (SaveDefinedSpendLimitRuleRequest) o;

        // Double.compare rather than == makes two NaN limits equal and tells 0.0 from -0.0,
        // matching the bit-based hash below.
        if (Double.compare(that.spendLimit, spendLimit) != 0)
            return false;
        if (currencyId != that.currencyId)
            return false;
        if (from != that.from)
            return false;
        if (to != that.to)
            return false;
        if (userId != that.userId)
            return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null)
            return false;
        // Plain == is enough for enum constants, and it also treats two null periods as equal.
        return validityPeriod == that.validityPeriod;
    }

    public long getCurrencyId() {
        return currencyId;
    }

    public long getFrom() {
        return from;
    }

    public String getSessionId() {
        return sessionId;
    }

    public double getSpendLimit() {
        return spendLimit;
    }

    public long getTo() {
        return to;
    }

    public int getUserId() {
        return userId;
    }

    public SpendLimitValidityPeriod getValidityPeriod() {
        return validityPeriod;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Hashing the raw bits of the double keeps hashCode consistent with the Double.compare
        // test in equals.
        temp = Double.doubleToLongBits(spendLimit);
        // Each long is folded to an int by XORing its high and low 32 bits. Example: limit 0.0,
        // currency 1, everything else 0 or null gives 0, then 1, 31, 961, 29791, 923521 and
        // finally 28629151.
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (currencyId ^ (currencyId >>> 32));
        result = 31 * result + (int) (from ^ (from >>> 32));
        result = 31 * result + (int) (to ^ (to >>> 32));
        result = 31 * result + userId;
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        // Enum hash codes are identity based, so this value can change between JVM runs even for
        // equal requests.
        result = 31 * result + (validityPeriod != null ? validityPeriod.hashCode() : 0);
        return result;
    }

    public void setCurrencyId(long currencyId) {
        this.currencyId = currencyId;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSpendLimit(double spendLimit) {
        this.spendLimit = spendLimit;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValidityPeriod(SpendLimitValidityPeriod validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    @Override
    public String toString() {
        return "SaveDefinedSpendLimitRuleRequest{" +
                "spendLimit=" + spendLimit +
                ", currencyId=" + currencyId +
                ", from=" + from +
                ", to=" + to +
                ", userId=" + userId +
                ", sessionId='" + sessionId + '\'' +
                ", validityPeriod=" + validityPeriod +
                '}';
    }
}
