/*
 * Jackson-mapped balance snapshot: balance and reserved as strings, dateOf as a long. equals,
 * hashCode and toString all cover the same three fields, so equal snapshots hash alike.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountBalance {

    /**
     * Held as text, and equals compares strings, so "10.0" and "10.00" make unequal objects.
     */
    private String balance;

    private String reserved;

    private long dateOf;

    /**
     * The no-argument constructor lets Jackson create an instance and fill it through the setters.
     */
    public AccountBalance() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccountBalance that = (AccountBalance) o;

        if (dateOf != that.dateOf) return false;
        if (balance != null ? !balance.equals(that.balance) : that.balance != null) return false;
        return reserved != null ? reserved.equals(that.reserved) : that.reserved == null;
    }

    public String getBalance() {
        return balance;
    }

    public long getDateOf() {
        return dateOf;
    }

    public String getReserved() {
        return reserved;
    }

    @Override
    public int hashCode() {
        int result = balance != null ? balance.hashCode() : 0;
        result = 31 * result + (reserved != null ? reserved.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves. For example, dateOf =
        // 2^32 + 1 gives 0x100000001 ^ 0x1, which truncates to 0.
        result = 31 * result + (int) (dateOf ^ (dateOf >>> 32));
        return result;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDateOf(long dateOf) {
        this.dateOf = dateOf;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    @Override
    public String toString() {
        return "AccountBalance{" +
                "balance='" + balance + '\'' +
                ", reserved='" + reserved + '\'' +
                ", dateOf=" + dateOf +
                '}';
    }
}
