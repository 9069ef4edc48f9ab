/*
 * Holds one transaction record bound by Jackson from camelCase keys that match its accessor names,
 * with unknown keys ignored. Amounts and balances are kept as raw strings and are never parsed
 * here. equals and hashCode rest only on id, dateOf, time and type, while toString also reports
 * most of the other fields.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Transaction {

    private long id;
    private String securityNumber;
    private long dateOf;
    private long time;
    private String type;
    private String state;
    private String profitUnit;
    /**
     * amount and both balance fields are Strings, so any numeric format arrives unchanged and any
     * arithmetic needs explicit parsing by the caller.
     */
    private String amount;
    private String details;
    private String balanceAtTheTimeOfCreation;
    private String balanceAfter;
    private BankAccountReservationInfo bankAccountReservationInfo;

    public String getAmount() {
        return amount;
    }

    public String getBalanceAfter() {
        return balanceAfter;
    }

    public String getBalanceAtTheTimeOfCreation() {
        return balanceAtTheTimeOfCreation;
    }

    public BankAccountReservationInfo getBankAccountReservationInfo() {
        return bankAccountReservationInfo;
    }

    public long getDateOf() {
        return dateOf;
    }

    public String getDetails() {
        return details;
    }

    public long getId() {
        return id;
    }

    public String getProfitUnit() {
        return profitUnit;
    }

    public String getSecurityNumber() {
        return securityNumber;
    }

    public String getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalanceAfter(String balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public void setBalanceAtTheTimeOfCreation(String balanceAtTheTimeOfCreation) {
        this.balanceAtTheTimeOfCreation = balanceAtTheTimeOfCreation;
    }

    public void setBankAccountReservationInfo(BankAccountReservationInfo bankAccountReservationInfo) {
        this.bankAccountReservationInfo = bankAccountReservationInfo;
    }

    public void setDateOf(long dateOf) {
        this.dateOf = dateOf;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProfitUnit(String profitUnit) {
        this.profitUnit = profitUnit;
    }

    public void setSecurityNumber(String securityNumber) {
        this.securityNumber = securityNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Transaction that = (Transaction) o;

        // Only id, dateOf, time and type take part. Two records that differ just in amount, state,
        // details or balances compare equal, which matters when these objects sit in a HashSet or
        // serve as HashMap keys.
        if (id != that.id) return false;
        if (dateOf != that.dateOf) return false;
        if (time != that.time) return false;
        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR of its high and low 32 bits, the same as
        // Long.hashCode, then chained with 31. For example, id 1 and id 4294967296 both fold to 1,
        // so they start from the same value and rely on later fields to differ.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (dateOf ^ (dateOf >>> 32));
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field except securityNumber and balanceAfter; bankAccountReservationInfo
        // appears through its own toString.
        return "Transaction{" +
                "id=" + id +
                ", dateOf=" + dateOf +
                ", time=" + time +
                ", type='" + type + '\'' +
                ", state='" + state + '\'' +
                ", profitUnit='" + profitUnit + '\'' +
                ", amount='" + amount + '\'' +
                ", details='" + details + '\'' +
                ", balanceAtTheTimeOfCreation='" + balanceAtTheTimeOfCreation + '\'' +
                ", bankAccountReservationInfo=" + bankAccountReservationInfo +
                '}';
    }
}
