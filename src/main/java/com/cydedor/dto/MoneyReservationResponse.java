/*
 * Receives the outcome of a money reservation as a JSON-bound bean, with unknown JSON keys
 * skipped. It holds a status flag, balance and reserved amounts, several limit values, withdrawal
 * and verification strings, a security number and code, a long expiry value and a message. Only
 * status, balance, reserved, expiryDate, securityNumber, securityCode and message take part in
 * equals, hashCode and toString. The limits, allowed amounts, withdrawalStatus and
 * verificationDueDate do not, so responses that differ only there compare equal.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MoneyReservationResponse {
    /**
     * Read through isStatus(), so Jackson names the property status.
     */
    private boolean status;
    private double balance;
    private double reserved;
    private double payoutLimit;
    private double requiredAmountForBet;
    private double activeReservationsLimit;
    private double reservationDailyLimit;
    private String withdrawalStatus;
    private String securityNumber;
    private String securityCode;
    private long expiryDate;
    private String message;
    private double allowedCashAmount;
    private double allowedCumulativeAmount;
    /**
     * This is the only limit held as a boxed Double, so it stays null when no value is set, unlike
     * the primitive limits, which default to 0.0. Callers that unbox getReservationLimit() into a
     * double must handle null first.
     */
    private Double reservationLimit;
    private String verificationDueDate;

    /**
     * Jackson builds the object through this constructor and the setters. Primitive fields stay at
     * 0, 0.0 or false when the JSON omits them.
     */
    public MoneyReservationResponse() {
    }

    /**
     * instanceof allows instances of a subclass to compare equal. Checks run through status,
     * balance, reserved and expiryDate, then the three strings null-safely. The doubles use
     * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which keeps equals consistent
     * with the bit-based hash.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof MoneyReservationResponse)) {
            return false;
        } else {
            MoneyReservationResponse that = (MoneyReservationResponse)o;
            if(this.status != that.status) {
                return false;
            } else if(Double.compare(that.balance, this.balance) != 0) {
                return false;
            } else if(Double.compare(that.reserved, this.reserved) != 0) {
                return false;
            } else if(this.expiryDate != that.expiryDate) {
                return false;
            } else {
                if(this.securityNumber != null) {
                    if(!this.securityNumber.equals(that.securityNumber)) {
                        return false;
                    }
                } else if(that.securityNumber != null) {
                    return false;
                }

                if(this.securityCode != null) {
                    if(!this.securityCode.equals(that.securityCode)) {
                        return false;
                    }
                } else if(that.securityCode != null) {
                    return false;
                }

                if(this.message != null) {
                    return this.message.equals(that.message);
                } else {
                    return that.message == null;
                }
            }
        }
    }

    public double getActiveReservationsLimit() {
        return this.activeReservationsLimit;
    }

    public double getAllowedCashAmount() {
        return this.allowedCashAmount;
    }

    public double getAllowedCumulativeAmount() {
        return this.allowedCumulativeAmount;
    }

    public double getBalance() {
        return this.balance;
    }

    public long getExpiryDate() {
        return this.expiryDate;
    }

    public String getMessage() {
        return this.message;
    }

    public double getPayoutLimit() {
        return this.payoutLimit;
    }

    public double getRequiredAmountForBet() {
        return this.requiredAmountForBet;
    }

    public double getReservationDailyLimit() {
        return this.reservationDailyLimit;
    }

    /**
     * May return null, since the field is boxed and has no default.
     */
    public Double getReservationLimit() {
        return this.reservationLimit;
    }

    public double getReserved() {
        return this.reserved;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public String getSecurityNumber() {
        return this.securityNumber;
    }

    public String getVerificationDueDate() {
        return this.verificationDueDate;
    }

    public String getWithdrawalStatus() {
        return this.withdrawalStatus;
    }

    /**
     * Starts from 1 or 0 for status, then folds each double's bit pattern and the long expiryDate
     * into 32 bits by xoring their halves. It mixes in the strings with 0 for null. For example,
     * status true with everything else zero or null gives 1 multiplied by 31 six times, which is
     * 887503681.
     */
    public int hashCode() {
        int result;
        result = this.status?1:0;
        long temp = Double.doubleToLongBits(this.balance);
        result = 31 * result + (int)(temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.reserved);
        result = 31 * result + (int)(temp ^ temp >>> 32);
        result = 31 * result + (this.securityNumber != null?this.securityNumber.hashCode():0);
        result = 31 * result + (this.securityCode != null?this.securityCode.hashCode():0);
        result = 31 * result + (int)(this.expiryDate ^ this.expiryDate >>> 32);
        result = 31 * result + (this.message != null?this.message.hashCode():0);
        return result;
    }

    public boolean isStatus() {
        return this.status;
    }

    public void setActiveReservationsLimit(double activeReservationsLimit) {
        this.activeReservationsLimit = activeReservationsLimit;
    }

    public void setAllowedCashAmount(double allowedCashAmount) {
        this.allowedCashAmount = allowedCashAmount;
    }

    public void setAllowedCumulativeAmount(double allowedCumulativeAmount) {
        this.allowedCumulativeAmount = allowedCumulativeAmount;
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

    public void setReservationLimit(Double reservationLimit) {
        this.reservationLimit = reservationLimit;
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

    /**
     * Prints the same seven fields that equals and hashCode use and quotes the strings, so a null
     * string prints as 'null' inside the quotes.
     */
    public String toString() {
        return "MoneyReservationResponse{status=" + this.status + ", balance=" + this.balance + ", reserved=" + this.reserved + ", securityNumber='" + this.securityNumber + '\'' + ", securityCode='" + this.securityCode + '\'' + ", expiryDate=" + this.expiryDate + ", message='" + this.message + '\'' + '}';
    }
}
