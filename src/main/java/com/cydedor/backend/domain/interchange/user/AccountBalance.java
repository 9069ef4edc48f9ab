package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The balance of the user's betting account: available and reserved, as text with the currency.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountBalance implements Serializable {
    private String balance;
    private String reserved;
    /**
     * Boxed, so a null date is left out of the written JSON.
     */
    private Long dateOf;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public Long getDateOf() {
        return dateOf;
    }

    public void setDateOf(Long dateOf) {
        this.dateOf = dateOf;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountBalance that = (AccountBalance) o;
        // Amounts compare as text, so the same amount written differently makes balances unequal.
        // The date counts too, so equal amounts at two moments differ.
        return Objects.equals(balance, that.balance) && Objects.equals(reserved, that.reserved) && Objects.equals(dateOf, that.dateOf);
    }

    @Override
    public int hashCode() {
        return Objects.hash(balance, reserved, dateOf);
    }

    @Override
    public String toString() {
        return "AccountBalance{"
                + "balance=" + balance
                + ", reserved=" + reserved
                + ", dateOf=" + dateOf
                + "}";
    }
}
