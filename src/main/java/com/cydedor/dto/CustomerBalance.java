package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A balance of the customer's wallet: amount and currency.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerBalance implements Serializable {
    /**
     * Null means no balance was given, which is not the same as 0, and NON_NULL leaves it out of
     * the written JSON.
     */
    private Double balance;
    private String currencyCode;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Double.equals compares bit patterns: 0.0 and -0.0 differ, and NaN equals NaN. hashCode
     * follows the same rule.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomerBalance that = (CustomerBalance) o;
        return Objects.equals(balance, that.balance) && Objects.equals(currencyCode, that.currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(balance, currencyCode);
    }

    @Override
    public String toString() {
        return "CustomerBalance{"
                + "balance=" + balance
                + ", currencyCode=" + currencyCode
                + "}";
    }
}
