/*
 * Jackson-bound limit rule made of a row count, a payout limit, a violation action and a limit
 * type. Value equality and hashing cover all four fields, so limits read from the same payload
 * compare equal. Unknown properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Limit {
    private int numberOfRows;
    /**
     * A double compared with == in equals, so two limits match only when their payout values are
     * exactly the same.
     */
    private double payoutLimit;
    private String violationAction;
    private String limitType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof check, so a subclass instance can equal a plain Limit; the string fields are
        // compared with Objects.equals, which treats two nulls as equal.
        if (!(o instanceof Limit)) return false;
        Limit limit = (Limit) o;
        return numberOfRows == limit.numberOfRows &&
                payoutLimit == limit.payoutLimit &&
                Objects.equals(violationAction, limit.violationAction) &&
                Objects.equals(limitType, limit.limitType);
    }

    public String getLimitType() {
        return limitType;
    }

    public int getNumberOfRows() {
        return numberOfRows;
    }

    public double getPayoutLimit() {
        return payoutLimit;
    }

    public String getViolationAction() {
        return violationAction;
    }

    /**
     * Objects.hash boxes the four fields in the order equals checks them, which keeps the hash
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(numberOfRows, payoutLimit, violationAction, limitType);
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setNumberOfRows(int numberOfRows) {
        this.numberOfRows = numberOfRows;
    }

    public void setPayoutLimit(double payoutLimit) {
        this.payoutLimit = payoutLimit;
    }

    public void setViolationAction(String violationAction) {
        this.violationAction = violationAction;
    }

    /**
     * String fields are quoted and a null prints as 'null' with its quotes.
     */
    @Override
    public String toString() {
        return "Limit{" +
                "numberOfRows=" + numberOfRows +
                ", payoutLimit=" + payoutLimit +
                ", violationAction='" + violationAction + '\'' +
                ", limitType='" + limitType + '\'' +
                '}';
    }
}
