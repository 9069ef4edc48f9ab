/*
 * Package-private JSON-bound holder for a single reservation amount, visible only to classes in
 * this package, with unknown properties ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
class BankAccountReservationInfo {

    private Integer amount;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BankAccountReservationInfo that = (BankAccountReservationInfo) o;

        // The boxed amount is null when the JSON lacks it; null equals only null here and hashes
        // to 0.
        return amount != null ? amount.equals(that.amount) : that.amount == null;

    }

    public Integer getAmount() {
        return amount;
    }

    @Override
    public int hashCode() {
        return amount != null ? amount.hashCode() : 0;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "BankAccountReservationInfo{" +
                "amount=" + amount +
                '}';
    }
}
