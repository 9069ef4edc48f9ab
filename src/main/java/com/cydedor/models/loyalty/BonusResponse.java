/*
 * Holds a bonus amount and its user-assigned date as read from JSON, skipping unknown keys, with
 * value equality over both fields.
 */
package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusResponse {

    private double amount;
    private String userAssignedDate;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal, and null fails this check.
        if (!(o instanceof BonusResponse)) return false;

        BonusResponse that = (BonusResponse) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(that.amount, amount) != 0) return false;
        return userAssignedDate != null ? userAssignedDate.equals(that.userAssignedDate) : that.userAssignedDate == null;

    }

    public double getAmount() {
        return amount;
    }

    public String getUserAssignedDate() {
        return userAssignedDate;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(amount);
        // Folds the 64 bits into 32 by XORing the two halves, so amount 1.0, with bits
        // 0x3FF0000000000000, gives 0x3FF00000.
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (userAssignedDate != null ? userAssignedDate.hashCode() : 0);
        return result;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setUserAssignedDate(String userAssignedDate) {
        this.userAssignedDate = userAssignedDate;
    }
}
