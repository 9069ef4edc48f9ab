/*
 * Carries a wallet payment request made of an amount, a member id, a network type and a mobile
 * number. Jackson binds it from JSON through the Lombok accessors and skips unknown properties.
 * equals and hashCode both use all four fields, so requests with the same values act as the same
 * map key.
 */
package com.cydedor.dto.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class CustomerWalletRequestDTO {
    private double amount;
    private long lcMemberId;
    private String networkType;
    private String userMobileNumber;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerWalletRequestDTO that = (CustomerWalletRequestDTO) o;
        // Double.compare counts NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Double.compare(that.amount, amount) == 0
                && lcMemberId == that.lcMemberId
                && Objects.equals(networkType, that.networkType)
                && Objects.equals(userMobileNumber, that.userMobileNumber);
    }

    @Override
    public int hashCode() {
        long amountBits = Double.doubleToLongBits(amount);
        // Folds the 64-bit amount into an int by XORing its high and low halves, which is the same
        // value Double.hashCode gives.
        int result = (int) (amountBits ^ (amountBits >>> 32));
        // The same fold applies to the long id; for example 4294967297 (2^32 + 1) has halves 1 and
        // 1, which XOR to 0.
        result = 31 * result + (int) (lcMemberId ^ (lcMemberId >>> 32));
        result = 31 * result + Objects.hashCode(networkType);
        result = 31 * result + Objects.hashCode(userMobileNumber);
        return result;
    }

    @Override
    public String toString() {
        return "CustomerWalletRequestDTO{amount=" + amount + ", lcMemberId=" + lcMemberId + ", networkType='"
                + networkType + "', userMobileNumber='" + userMobileNumber + "'}";
    }
}
