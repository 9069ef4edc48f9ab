package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A transaction document of the user's account (pay-in, payout, reservation ...).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountDocument implements Serializable {
    private Long id;
    private String type;
    /**
     * The amount is text, like the balance, so sums or comparisons by value need parsing first.
     */
    private String amount;
    private Long time;
    private String balanceAtTheTimeOfCreation;
    private Long securityNumber;
    /**
     * A null reservation info is left out of the written JSON.
     */
    private BankAccountReservationInfo bankAccountReservationInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getBalanceAtTheTimeOfCreation() {
        return balanceAtTheTimeOfCreation;
    }

    public void setBalanceAtTheTimeOfCreation(String balanceAtTheTimeOfCreation) {
        this.balanceAtTheTimeOfCreation = balanceAtTheTimeOfCreation;
    }

    public Long getSecurityNumber() {
        return securityNumber;
    }

    public void setSecurityNumber(Long securityNumber) {
        this.securityNumber = securityNumber;
    }

    public BankAccountReservationInfo getBankAccountReservationInfo() {
        return bankAccountReservationInfo;
    }

    public void setBankAccountReservationInfo(BankAccountReservationInfo bankAccountReservationInfo) {
        this.bankAccountReservationInfo = bankAccountReservationInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountDocument that = (AccountDocument) o;
        // Every field counts, the id too. Two documents with one id but different amounts are
        // unequal, and so are equal amounts written differently as text.
        return Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(amount, that.amount) && Objects.equals(time, that.time) && Objects.equals(balanceAtTheTimeOfCreation, that.balanceAtTheTimeOfCreation) && Objects.equals(securityNumber, that.securityNumber) && Objects.equals(bankAccountReservationInfo, that.bankAccountReservationInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, amount, time, balanceAtTheTimeOfCreation, securityNumber, bankAccountReservationInfo);
    }

    @Override
    public String toString() {
        return "AccountDocument{"
                + "id=" + id
                + ", type=" + type
                + ", amount=" + amount
                + ", time=" + time
                + ", balanceAtTheTimeOfCreation=" + balanceAtTheTimeOfCreation
                + ", securityNumber=" + securityNumber
                + ", bankAccountReservationInfo=" + bankAccountReservationInfo
                + "}";
    }
}
