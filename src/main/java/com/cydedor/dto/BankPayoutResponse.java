/*
 * Carries the reply to a bank payout request: a success flag, balance and reserved amounts, and
 * the limits that apply. It also holds an expiry time as a long, a security number and code, a
 * message, and verification and withdrawal status strings. It is read from JSON with unknown
 * properties ignored, and every field has a getter and a setter. Equality compares all twelve
 * fields, while hashCode draws on only part of them, which still keeps equal objects hashing
 * alike.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankPayoutResponse {

    /**
     * A primitive boolean read through isStatus; a missing value in the JSON leaves it false.
     */
    private boolean status;
    private double balance;
    private double reserved;
    private String securityNumber;
    private String securityCode;
    private String message;
    /**
     * Held as a plain long with no unit fixed in this class; a missing value becomes 0.
     */
    private long expiryDate;
    private double requiredAmountForBet;
    private double payoutLimit;
    private double reservationDailyLimit;
    /**
     * Kept as a raw string, with no date parsing done here.
     */
    private String verificationDueDate;
    private String withdrawalStatus;

    public BankPayoutResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BankPayoutResponse that = (BankPayoutResponse) o;

        if (status != that.status) return false;
        // Each double goes through Double.compare, so NaN matches NaN and 0.0 does not match -0.0,
        // agreeing with the doubleToLongBits values used in hashCode.
        if (Double.compare(that.balance, balance) != 0) return false;
        if (Double.compare(that.reserved, reserved) != 0) return false;
        if (expiryDate != that.expiryDate) return false;
        if (Double.compare(that.requiredAmountForBet, requiredAmountForBet) != 0) return false;
        if (Double.compare(that.payoutLimit, payoutLimit) != 0) return false;
        if (Double.compare(that.reservationDailyLimit, reservationDailyLimit) != 0) return false;
        if (securityNumber != null ? !securityNumber.equals(that.securityNumber) : that.securityNumber != null)
            return false;
        if (securityCode != null ? !securityCode.equals(that.securityCode) : that.securityCode != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        if (withdrawalStatus != null ? !withdrawalStatus.equals(that.withdrawalStatus) : that.withdrawalStatus != null)
            return false;
        return verificationDueDate != null ? verificationDueDate.equals(that.verificationDueDate) : that.verificationDueDate == null;

    }

    public double getBalance() {
        return balance;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public String getMessage() {
        return message;
    }

    public double getPayoutLimit() {
        return payoutLimit;
    }

    public double getRequiredAmountForBet() {
        return requiredAmountForBet;
    }

    public double getReservationDailyLimit() {
        return reservationDailyLimit;
    }

    public double getReserved() {
        return reserved;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getSecurityNumber() {
        return securityNumber;
    }

    public String getVerificationDueDate() {
        return verificationDueDate;
    }

    public String getWithdrawalStatus() {
        return withdrawalStatus;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // The hash starts from the flag, then mixes in balance, reserved, the two security
        // strings, expiryDate and message. The three limit doubles and the two status strings are
        // left out; this only widens collisions, because equals still checks them.
        result = (status ? 1 : 0);
        temp = Double.doubleToLongBits(balance);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(reserved);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (securityNumber != null ? securityNumber.hashCode() : 0);
        result = 31 * result + (securityCode != null ? securityCode.hashCode() : 0);
        // Uses the same fold as for doubles: the high 32 bits are XORed onto the low 32 before the
        // cast. For example, expiryDate 0x100000001 contributes 0, since 1 ^ 1 is 0.
        result = 31 * result + (int) (expiryDate ^ (expiryDate >>> 32));
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayoutLimit(double payoutLimit) {
        this.payoutLimit = payoutLimit;
    }

    public void setRequiredAmountForBet(double requiredAmountForBet) {
        this.requiredAmountForBet = requiredAmountForBet;
    }

    public void setReservationDailyLimit(double reservationDailyLimit) {
        this.reservationDailyLimit = reservationDailyLimit;
    }

    public void setReserved(double reserved) {
        this.reserved = reserved;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setSecurityNumber(String securityNumber) {
        this.securityNumber = securityNumber;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVerificationDueDate(String verificationDueDate) {
        this.verificationDueDate = verificationDueDate;
    }

    public void setWithdrawalStatus(String withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }
}
