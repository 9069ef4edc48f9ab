/*
 * Carries a cash payment request made of an amount, a member id and an acceptable-amount id. All
 * three are primitives, so values missing from the JSON stay at 0. Equality and hashing cover
 * every field.
 */
package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class OktoCashRequestDTO {
    private double amount;
    private long lcMemberId;
    private long acceptableAmountId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OktoCashRequestDTO that = (OktoCashRequestDTO) o;
        // Amounts match by bit pattern through Double.compare, so requests with 0.0 and -0.0 count
        // as different.
        return Double.compare(that.amount, amount) == 0
                && lcMemberId == that.lcMemberId
                && acceptableAmountId == that.acceptableAmountId;
    }

    @Override
    public int hashCode() {
        long amountBits = Double.doubleToLongBits(amount);
        int result = (int) (amountBits ^ (amountBits >>> 32));
        result = 31 * result + (int) (lcMemberId ^ (lcMemberId >>> 32));
        // Each long id adds the XOR of its two 32-bit halves, so an id of 7 adds 7 before the next
        // multiply by 31.
        result = 31 * result + (int) (acceptableAmountId ^ (acceptableAmountId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "OktoCashRequestDTO{amount=" + amount + ", lcMemberId=" + lcMemberId + ", acceptableAmountId="
                + acceptableAmountId + "}";
    }
}
